package com.sysabex.platinum.event;

import com.sysabex.platinum.activity.HomeActivity;

/**
 * A screen entered its search mode: the back key is to close the search (through the listener)
 * before it leaves the screen; null ends the search mode.
 */
public class SearchModeEvent {
    private final HomeActivity.BackPressListener backPressListener;

    public SearchModeEvent(HomeActivity.BackPressListener backPressListener) {
        this.backPressListener = backPressListener;
    }

    public HomeActivity.BackPressListener getBackPressListener() {
        return backPressListener;
    }
}
