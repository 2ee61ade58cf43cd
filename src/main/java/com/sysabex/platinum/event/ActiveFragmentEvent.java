package com.sysabex.platinum.event;

/**
 * The home screen's search became active (search clicked) or inactive.
 */
public class ActiveFragmentEvent {
    private final boolean searchClicked;

    public ActiveFragmentEvent(boolean searchClicked) {
        this.searchClicked = searchClicked;
    }

    public boolean isSearchClicked() {
        return searchClicked;
    }
}
