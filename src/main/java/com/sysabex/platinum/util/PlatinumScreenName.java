package com.sysabex.platinum.util;

/**
 * Screen names of the account screens reported to the analytics.
 */
public enum PlatinumScreenName {
    TARIFFS("View-Tariffs");

    private final String value;

    PlatinumScreenName(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
