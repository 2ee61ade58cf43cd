package com.sysabex.platinumapp.client.constants;

/**
 * This class holds constants for REST services
 */
public final class RestServiceConstants {

    /**
     * HTTP status OK
     */
    public static final String HTTP_STATUS_OK = "200";

    /**
     * HTTP status Internal Server Error
     */
    public static final String HTTP_STATUS_INTERNAL_SERVER_ERROR = "500";

    /**
     * HTTP status Not Found
     */
    public static final String HTTP_STATUS_NOT_FOUND = "404";

    /**
     * HTTP status Forbidden
     */
    public static final String HTTP_STATUS_FORBIDDEN = "403";

    /**
     * HTTP status Unauthorized
     */
    public static final String HTTP_STATUS_UNAUTHORIZED = "401";

    /**
     * Service return error code which represents a success, means the service
     * successfully did its job
     */
    public static final String SERVICE_ERRORS_NO_ERROR = "0";

    /**
     * Service return error code which represents an error, an unexpected
     * exception occured
     */
    public static final String SERVICE_ERRORS_GLOBAL_ERROR = "-1";

    /**
     * Service return error code which represents an error, something came as
     * invalid param
     */
    public static final String SERVICE_ERRORS_INVALID = "-2";

    /**
     * Only static constants are used, so no instances are made.
     */
    private RestServiceConstants() {
        // Private constructor
    }

    /**
     * Means logging is enabled
     */
    public static final Boolean LOG_ENABLED = true;

    /**
     * Means logging is disabled
     */
    public static final Boolean LOG_DISABLED = false;

}
