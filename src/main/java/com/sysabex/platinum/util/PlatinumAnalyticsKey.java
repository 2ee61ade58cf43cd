package com.sysabex.platinum.util;

/**
 * Event names of the tariff screen reported to the analytics.
 */
public enum PlatinumAnalyticsKey {
    PRIVILEGES_TRACKING("View-Privileges"),
    TARIFF_UPGRADE_MONTHLY("Tariff-Upgrade-Monthly"),
    TARIFF_UPGRADE_YEARLY("Tariff-Upgrade-Yearly");

    private final String value;

    PlatinumAnalyticsKey(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
