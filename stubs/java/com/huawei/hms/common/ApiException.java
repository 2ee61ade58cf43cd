// Stand-in for Huawei Mobile Services (com.huawei.hms / com.huawei.hmf), which no reachable registry serves.
// Only the members this app calls; written from the callers.
package com.huawei.hms.common;

/** A failed HMS call, with its status code. */
public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
