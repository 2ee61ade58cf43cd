package com.sysabex.platinum.util;

/**
 * Server addresses and timeouts of the API clients. PlatinumApplication sets baseUrl and controlUrl
 * for the selected environment.
 */
public final class ServerConfig {

    /**
     * Name of the setting (a system property) that points the API clients at another backend, such
     * as a stand-in on this machine ("http://127.0.0.1:8080"); absent, the environment's baseUrl is
     * used.
     */
    public static final String BACKEND_URL_SETTING = "platinum.backend.url";

    /** Name of the setting (a system property) that gives the app's id at the login service. */
    public static final String LOGIN_APP_ID_SETTING = "platinum.login.appId";

    /** Host the API certificate is pinned for. */
    public static final String HOST = "m.mobile-portal.example";

    public static String baseUrl = "https://m.mobile-portal.example";
    public static String controlUrl = "https://gate.mobile-portal.example/platinum/control.json";

    /** Timeouts in seconds. */
    public static int connectTimeout = 30;
    public static int readTimeout = 30;
    public static int writeTimeout = 30;

    private ServerConfig() {
    }

    /** The app's id at the login service; null when the setting is absent. */
    public static String getLoginAppId() {
        return System.getProperty(LOGIN_APP_ID_SETTING);
    }

    /**
     * Address the API services are called on, without a trailing slash.
     */
    public static String getApiUrl() {
        String override = System.getProperty(BACKEND_URL_SETTING);
        return override != null ? override : baseUrl;
    }
}
