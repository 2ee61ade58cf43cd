/*
 * Holds a network error's message and the request path it came from, set either through the
 * two-argument constructor or through the setters after the no-argument constructor.
 */
package com.sysabex.platinum.model;

public class PlatinumNetworkError {
    private String message;
    private String requestPath;

    public PlatinumNetworkError() {
    }

    public String getMessage() {
        return this.message;
    }

    public String getRequestPath() {
        return this.requestPath;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestPath(String requestPath) {
        this.requestPath = requestPath;
    }

    public PlatinumNetworkError(String message, String requestPath) {
        this.message = message;
        this.requestPath = requestPath;
    }
}
