package com.sysabex.platinum.event;

/**
 * A screen was shown, for the analytics.
 */
public class ScreenTrackEvent {
    private final String screenName;

    public ScreenTrackEvent(String screenName) {
        this.screenName = screenName;
    }

    public String getScreenName() {
        return screenName;
    }
}
