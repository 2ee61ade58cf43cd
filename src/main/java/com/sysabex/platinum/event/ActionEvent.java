package com.sysabex.platinum.event;

/**
 * An action a screen asks the host screen to carry out, by its name.
 */
public class ActionEvent {
    private final String action;

    public ActionEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
