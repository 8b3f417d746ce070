/*
 * Adds a fixed DB_VERSION value to the settings inherited from BaseConfiguration.
 */
package com.miritor.fdot;

public class Configuration extends BaseConfiguration {
    public static final String DB_VERSION = "7";
}
