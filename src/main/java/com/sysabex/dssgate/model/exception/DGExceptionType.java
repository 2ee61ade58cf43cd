package com.sysabex.dssgate.model.exception;

/**
 * Set-up errors found before a login flow starts.
 */
public enum DGExceptionType {
    ERROR_NO_APP_ID_FOUND("No app id found: set it with DGLoginCoordinator.Builder.appId."),
    ERROR_NO_FRAGMENT_ACTIVITY_FOUND("No activity or fragment given to start the login flow.");

    private final String message;

    DGExceptionType(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
