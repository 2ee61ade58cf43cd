package com.sysabex.platinum.util;

/**
 * Keys of the analytics names and texts the CMS gives.
 */
public enum AnalyticsKey {
    MNT_PAGE("View-MNT"),
    MNT_SUCCESS("platinum.mntform.success.message"),
    MY_ACCOUNT_TRACKING("View-MyAccount"),
    MY_BILLS_TRACKING("View-Invoice"),
    REMAINING("View-Usage"),
    USE_OFFER("Use-Offer");

    private final String value;

    AnalyticsKey(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
