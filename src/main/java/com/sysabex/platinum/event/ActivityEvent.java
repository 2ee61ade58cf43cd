package com.sysabex.platinum.event;

import android.content.Intent;

/**
 * A screen to start on behalf of a fragment, with its intent where one is given.
 */
public class ActivityEvent {

    public enum PickContactAction {
        HOMEACTIVITY,
        PICKCONTACTACTIVITY,
        CONTENTDETAILACTIVITY
    }

    private final PickContactAction action;
    private final Intent intent;

    public ActivityEvent(PickContactAction action) {
        this(action, null);
    }

    public ActivityEvent(PickContactAction action, Intent intent) {
        this.action = action;
        this.intent = intent;
    }

    public PickContactAction getAction() {
        return action;
    }

    public Intent getIntent() {
        return intent;
    }
}
