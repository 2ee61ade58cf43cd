package com.sysabex.platinum.event;

/**
 * The side menu opened or closed.
 */
public class SlidingMenuToggleEvent {
    private final boolean open;

    public SlidingMenuToggleEvent(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }
}
