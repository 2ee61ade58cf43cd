package com.sysabex.platinum.event;

/**
 * A web page to open in the app's web view, with the token it is to be opened with, if any.
 */
public class OpenUrlEvent2 {
    private final String url;
    private final String token;

    public OpenUrlEvent2(String url) {
        this(url, null);
    }

    public OpenUrlEvent2(String url, String token) {
        this.url = url;
        this.token = token;
    }

    public String getUrl() {
        return url;
    }

    public String getToken() {
        return token;
    }
}
