package com.sysabex.platinum.event;

/**
 * The page scrolled so that its header is to be shown or hidden.
 */
public class PageScrollEvent {
    private final boolean showHeader;

    public PageScrollEvent(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public boolean shouldShowHeader() {
        return showHeader;
    }
}
