package com.sysabex.platinum.util;

/**
 * Targets of the settings' items.
 */
public enum SettingTarget {
    EMAIL("email"),
    NOTIFICATION("notification"),
    PHOTO("photo");

    private final String value;

    SettingTarget(String value) {
        this.value = value;
    }

    public String getTarget() {
        return value;
    }
}
