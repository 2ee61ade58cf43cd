package com.sysabex.platinum.event;

/**
 * Shows (enabled) or hides the bottom bar.
 */
public class BottomBarVisibilityEvent {
    private final boolean enabled;

    public BottomBarVisibilityEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
