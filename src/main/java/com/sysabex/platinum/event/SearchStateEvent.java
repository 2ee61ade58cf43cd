package com.sysabex.platinum.event;

/**
 * The home search opened (searching) or closed.
 */
public class SearchStateEvent {
    private final boolean searching;

    public SearchStateEvent(boolean searching) {
        this.searching = searching;
    }

    public boolean isSearching() {
        return searching;
    }
}
