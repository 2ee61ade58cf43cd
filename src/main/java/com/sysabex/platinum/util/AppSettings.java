package com.sysabex.platinum.util;

/**
 * An action the user started that waits for a login before it runs.
 */
public enum AppSettings {
    USE_OFFER,
    SAVE_BOOKMARK,
    SEND_GIFT,
    SHOW_OFFER,
    SHOW_STEP_OFFER
}
