// Stand-in for the ad SDK's error type (see IronSource): never raised here.
package com.ironsource.mediationsdk.logger;

/**
 * Empty in this stub, while ironSource's error carries a code and a message.
 */
public class IronSourceError {
}
