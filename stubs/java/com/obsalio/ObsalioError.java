package com.obsalio;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): a failed request (HTTP status, or 0 when
   the server could not be reached) with its message. */
public class ObsalioError {
    private final int statusCode;
    private final String message;

    public ObsalioError(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ObsalioError(" + statusCode + ", " + message + ")";
    }
}
