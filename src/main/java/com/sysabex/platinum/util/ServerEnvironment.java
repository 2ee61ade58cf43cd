package com.sysabex.platinum.util;

/**
 * The backend environments the app can be switched between; PlatinumApplication sets the server
 * URLs of each.
 */
public enum ServerEnvironment {
    PROD,
    M3PROD,
    PRP,
    STABLE,
    BUGFIX
}
