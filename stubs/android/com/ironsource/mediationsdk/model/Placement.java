// Stand-in for the ad SDK's placement (see IronSource): the reward that a video gives.
package com.ironsource.mediationsdk.model;

/**
 * Holds only the amount here; ironSource's placement also has names.
 */
public class Placement {
    private final int rewardAmount;

    public Placement(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }
}
