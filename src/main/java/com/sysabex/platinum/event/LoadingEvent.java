package com.sysabex.platinum.event;

/**
 * Shows (loading) or hides the progress of a running request.
 */
public class LoadingEvent {
    private final boolean loading;

    public LoadingEvent(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }
}
