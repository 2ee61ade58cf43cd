package com.sysabex.platinum.event;

/**
 * A target to open: an app action name ("account", "bills", ...), a phone number or a url.
 */
public class OpenUrlEvent {
    private final String url;

    public OpenUrlEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
