package com.sysabex.platinum.event;

import com.sysabex.platinum.util.AppSettings;

/**
 * An action that waited for the login, to run now.
 */
public class PendingActionEvent {
    private final AppSettings action;

    public PendingActionEvent(AppSettings action) {
        this.action = action;
    }

    public AppSettings getAction() {
        return action;
    }
}
