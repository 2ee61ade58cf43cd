package com.sysabex.platinum.util;

/**
 * Targets of the side menu's items.
 */
public enum MenuTarget {
    ACCOUNT("account"),
    NOTIFICATIONS("notifications");

    private final String value;

    MenuTarget(String value) {
        this.value = value;
    }

    public String getTarget() {
        return value;
    }
}
