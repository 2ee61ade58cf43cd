package gate;

/**
 * Settings of the Digital Gate SDK.
 *
 * <p>The hosts the SDK talks to are settings, not constants: the service, web login and
 * analytics base URLs hang off one base URL, taken from the system property
 * {@code dssgate.url} (default {@code http://127.0.0.1:8480/}, this machine) and changeable at run
 * time with {@link #setBaseUrl(String)}. The analytics URL follows it only once it is set; until
 * then the SDK's own analytics host is used. DGManager builds its Retrofit services from them, so
 * set the base URL before a login flow starts.
 */
public final class Settings {

    /** When set, request and response traffic is written to the log. */
    public static boolean SHOW_TRAFFIC_LOG = Boolean.getBoolean("dssgate.traffic.log");

    private static String baseUrl = System.getProperty("dssgate.url", "http://127.0.0.1:8480/");

    /** Whether the base URL was given (property or setBaseUrl) rather than defaulted. */
    private static boolean baseUrlSet = System.getProperty("dssgate.url") != null;

    private Settings() {
    }

    /** A missing trailing "/" is added (Retrofit needs it). */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
        baseUrlSet = true;
    }

    public static synchronized String getBaseUrl() {
        return baseUrl;
    }

    /** Base URL of the REST service (context URLs, authorize, logout, ...). */
    public static String serviceUrl() {
        return getBaseUrl() + "api/";
    }

    /** Base URL of the web login pages; the login page itself is webUrl() + "weblogin". */
    public static String webUrl() {
        return getBaseUrl() + "web/";
    }

    /**
     * Base URL of the analytics collector that receives the login events: the base URL's "ga/" once
     * the base URL is set, else the given default.
     */
    public static synchronized String analyticsUrl(String defaultUrl) {
        return baseUrlSet ? getBaseUrl() + "ga/" : defaultUrl;
    }
}
