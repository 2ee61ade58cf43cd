package com.sysabex.platinum.event;

/**
 * The push service gave the device its id.
 */
public class PushIdEvent {
    private final String pushId;

    public PushIdEvent(String pushId) {
        this.pushId = pushId;
    }

    public String getPushId() {
        return pushId;
    }
}
