/*
 * Declares an empty class with no fields or methods.
 */
package com.evnelin.regalosfreeapp.commons;

public class Utils {
}
