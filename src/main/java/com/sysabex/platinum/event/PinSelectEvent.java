package com.sysabex.platinum.event;

/**
 * A toolbar pin (map or info) was tapped.
 */
public class PinSelectEvent {
    private final ToolbarConfig.ToolbarAction action;

    public PinSelectEvent(ToolbarConfig.ToolbarAction action) {
        this.action = action;
    }

    public ToolbarConfig.ToolbarAction getAction() {
        return action;
    }
}
