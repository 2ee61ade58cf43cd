package com.sysabex.lib.mapkit.provider;

/**
 * Stand-in for the maker's map kit library (not in the repository, not served): the mobile service
 * a device's maps and health data come from.
 */
public enum MapProvider {
    GOOGLE_SERVICES,
    HUAWEI_SERVICES,
    NONE
}
