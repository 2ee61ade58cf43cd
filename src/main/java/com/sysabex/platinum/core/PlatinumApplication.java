/*
 * Holds process-wide state for the app and starts its libraries when the process is created.
 * onCreate records the instance, picks the server environment, clears cookies, builds the
 * certificate-pinned HTTP client and its Retrofit services, and then starts the analytics, push,
 * notification and attribution libraries in a fixed order. Login and content responses are kept in
 * static fields, and static getters hand out their parts, mostly falling back to empty lists or
 * maps while nothing is loaded. Server cookies are kept in cookieMap, mirrored into the WebView
 * cookie store and joined by getCookieString, and a new session cookie replaces every stored
 * cookie. Setting a login response caches the user and decides whether the Facebook SDK starts.
 */
package com.sysabex.platinum.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.oaid.AdjustOaid;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obsalio.Obsalio;
import com.obsalio.ObsalioInbox;
import com.sysabex.curio.CurioClient;
import com.sysabex.platinum.R;
import com.sysabex.platinum.network.AddCookiesInterceptor;
import com.sysabex.platinum.network.NetworkConstants;
import com.sysabex.platinum.network.PlatinumService;
import com.sysabex.platinum.network.ReceivedCookiesInterceptor;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinum.util.ActivityPrefs;
import com.sysabex.platinum.util.AppDiagnostics;
import com.sysabex.platinum.util.ServerConfig;
import com.sysabex.platinum.util.Logger;
import com.sysabex.platinum.util.AppSettings;
import com.sysabex.platinum.util.PlatinumCustomerType;
import com.sysabex.platinum.util.ServerEnvironment;
import com.sysabex.platinum.widget.WidgetService;
import com.sysabex.platinumapp.client.dto.component.ComponentContainer;
import com.sysabex.platinumapp.client.dto.component.ImageGalleryComponent;
import com.sysabex.platinumapp.client.dto.component.NeedToKnowComponent;
import com.sysabex.platinumapp.client.dto.component.OfferComponent;
import com.sysabex.platinumapp.client.dto.component.TextComponent;
import com.sysabex.platinumapp.client.dto.component.TipComponent;
import com.sysabex.platinumapp.client.dto.component.VideoGalleryComponent;
import com.sysabex.platinumapp.client.dto.model.Article;
import com.sysabex.platinumapp.client.dto.model.ContentCategory;
import com.sysabex.platinumapp.client.dto.model.PageManager;
import com.sysabex.platinumapp.client.dto.model.PennaOfferUsage;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;
import com.sysabex.platinumapp.client.dto.model.response.CmsBulkResponseDto;
import com.sysabex.platinumapp.client.dto.model.response.ContentResponseDto;
import com.sysabex.platinumapp.client.dto.model.response.LoginResponseDto;
import com.sysabex.rbmshine.builder.RbmShineBuilder;
import com.sysabex.rbmshine.type.RbmShineProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import notification.push.helper.NotificationHelper;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Custom Application class that is used for app wide operations.
 *
 */
public class PlatinumApplication extends MultiDexApplication {

    /**
     * Starts true, and initFacebookIfEnabled overwrites it on each non-null login response from
     * the "facebooksdk.active" property.
     */
    public static boolean facebookSdkActive = true;
    /**
     * Set in onCreate. Static helpers such as getCookieString, getFacebookLogger and
     * setLoginResponse go through it, so they need onCreate to have run first.
     */
    private static PlatinumApplication instance;
    private static int loginAttempts;
    private int unreadPushCount;
    /**
     * These three server responses live for the whole process and stay null until their setters
     * run. The getters below read them on every call and keep no copies.
     */
    private static CmsBulkResponseDto cmsBulkResponse;
    private static ContentResponseDto contentResponse;
    private static LoginResponseDto loginResponse;
    private static FirebaseAnalytics firebaseAnalytics;
    private static AppEventsLogger facebookLogger;
    /**
     * Public and static, and rebuilt with identical settings by both client init methods, so after
     * onCreate it holds the one built in initWidgetClient.
     */
    public static JacksonConverterFactory jacksonConverterFactory;
    public static boolean dataReady = false;
    private boolean maintenanceMode = false;
    private PlatinumService platinumService;
    private WidgetService widgetService;
    public String deviceId;
    private Date lastUpdate;
    private boolean pushEnabled;
    private boolean obsalioEnabled;
    private ObsalioInbox obsalioInbox;
    private boolean darkMode;
    private int retryCount;
    private String sessionToken;
    private boolean tokenValid;
    private AppSettings appSettings;
    private String externalLinkSuffix = "";
    private boolean pendingUseOffer;
    private boolean buttonStatusRefreshNeeded;
    private boolean articleRefreshed;
    private boolean analyticsEnabled;
    private boolean tutorialShown;
    private Retrofit retrofit;
    private Retrofit widgetRetrofit;
    private OkHttpClient.Builder clientBuilder;
    private OkHttpClient.Builder widgetClientBuilder;
    private int sessionTimeout;
    /**
     * Maps cookie name to value. A ConcurrentHashMap lets network threads and the main thread use
     * it without extra locking, and its weakly consistent iterators don't throw when the map
     * changes mid-loop, which addCookieString depends on when it clears the map inside its
     * iteration.
     */
    public ConcurrentHashMap<String, String> cookieMap = new ConcurrentHashMap<>();

    public static CmsBulkResponseDto getCmsBulkResponse() {
        return cmsBulkResponse;
    }

    /**
     * Falls back to a fresh empty container so the image, text, tip and video getters never
     * dereference null before content loads. What their lists hold in that case depends on
     * ComponentContainer's defaults.
     */
    private static ComponentContainer getComponentContainer() {
        if (contentResponse != null) {
            return contentResponse.getComponentContainer();
        }
        return new ComponentContainer();
    }

    public static List<ContentCategory> getContentCategories() {
        List<ContentCategory> contentCategories;
        if (contentResponse != null) {
            contentCategories = contentResponse.getContentCategoryList();
        } else {
            contentCategories = new ArrayList<ContentCategory>();
        }

        // Sorts the response's own list in place, so every later caller sees the ascending order
        // too. For example, orders 3, 1, 2 come out as 1, 2, 3. With no response loaded, a new
        // empty list is sorted and returned.
        Collections.sort(contentCategories, new Comparator<ContentCategory>() {
            @Override
            public int compare(ContentCategory o1, ContentCategory o2) {
                return o1.getOrder() - o2.getOrder();
            }
        });

        return contentCategories;
    }

    public static ContentResponseDto getContentResponse() {
        return contentResponse;
    }

    /**
     * Joins every stored cookie as name=value followed by ";", so {a=1, b=2} gives "a=1;b=2;" with
     * a trailing semicolon, in the map's iteration order rather than arrival order. An empty map
     * gives "".
     */
    public static String getCookieString() {
        ConcurrentHashMap<String, String> cookieMap = getInstance().getCookieMap();
        final StringBuilder cookieString = new StringBuilder();
        for (Map.Entry<String, String> cookie : cookieMap.entrySet()) {
            cookieString.append(cookie.getKey().toString() + "=" + cookie.getValue().toString());
            cookieString.append(";");
        }
        return cookieString.toString();
    }

    /**
     * Returns a new empty map when no CMS bulk response is stored. Otherwise it returns whatever
     * the page manager gives back.
     */
    public static Map<String, String> getErrorMessageMap2() {
        if (cmsBulkResponse != null) {
            return cmsBulkResponse.getPageManager().getErrorMessageMap();
        }

        return new HashMap<String, String>();
    }

    /**
     * Creates the logger lazily from the application instance. If creation throws, the error is
     * logged and null is returned, and because the field stays null the next call tries again.
     */
    public static AppEventsLogger getFacebookLogger() {
        if (facebookLogger == null) {
            try {
                facebookLogger = AppEventsLogger.newLogger(instance);
                AppEventsLogger.activateApp(instance);
            } catch (Exception ex) {
                Logger.logError("ERROR INIT FACEBOOKSDK: " + ex.getMessage());
            }
        }
        return facebookLogger;
    }

    public static List<ImageGalleryComponent> getImageGalleryComponents() {
        return getComponentContainer().getImageGalleryComponentList();
    }

    public static PlatinumApplication getInstance() {
        return instance;
    }

    /**
     * Unlike the error and property map getters, this one also falls back to an empty map when the
     * response exists but has no page manager.
     */
    public static Map<String, String> getLabelMap2() {
        if (cmsBulkResponse != null && cmsBulkResponse.getPageManager() != null) {
            return cmsBulkResponse.getPageManager().getLabelMap();
        }

        return new HashMap<String, String>();
    }

    public static List<OfferComponent> getOfferComponents() {
        if (contentResponse != null) {
            return contentResponse.getOfferComponentList();
        }

        return new ArrayList<OfferComponent>();
    }

    /**
     * Returns null, not an empty object, while no CMS bulk response is loaded, so callers must
     * check for it.
     */
    public static PageManager getPageManager() {
        if (cmsBulkResponse != null) {
            return cmsBulkResponse.getPageManager();
        }

        return null;
    }

    /**
     * Returns a new empty list on every call, whatever content is loaded.
     */
    public static List<PennaOfferUsage> getPennaOfferUsages() {
        return new ArrayList<PennaOfferUsage>();
    }

    public static Map<String, String> getPropertyMap2() {
        if (cmsBulkResponse != null) {
            return cmsBulkResponse.getPageManager().getPropertyMap();
        }

        return new HashMap<String, String>();
    }

    /**
     * Reads the user afresh on each check. A platinum flag wins and gives "Platinum". Otherwise a
     * black flag or a BLACK customer type gives "Black", an ELITE type gives "Elite", and any
     * other type gives "Only-Operator". With no logged-in user the result is "".
     */
    public static String getCustomerTypeLabel() {

        if (getPlatinumUser() != null) {
            if (getPlatinumUser().isPlatinum()) {
                return "Platinum";
            } else if (!getPlatinumUser().isBlack() && !PlatinumCustomerType.BLACK.name().equals(getPlatinumUser().getPlatinumCustomerType())) {
                return PlatinumCustomerType.ELITE.name().equals(getPlatinumUser().getPlatinumCustomerType()) ? "Elite" : "Only-Operator";
            } else {
                return "Black";
            }
        }

        return "";
    }

    public static List<TextComponent> getTextComponents() {
        return getComponentContainer().getTextComponentList();
    }

    public static List<TipComponent> getTipComponents() {
        return getComponentContainer().getTipComponentList();
    }

    /**
     * Null both before any login response is set and when the response carries no user.
     */
    public static PlatinumUser getPlatinumUser() {
        PlatinumUser user = null;

        if (loginResponse != null) {
            user = loginResponse.getUser();
        }

        return user;
    }

    public static List<VideoGalleryComponent> getVideoGalleryComponents() {
        return getComponentContainer().getVideoGalleryComponentList();
    }

    /**
     * Turning off FAIL_ON_UNKNOWN_PROPERTIES lets responses carry JSON fields the DTOs don't
     * declare without failing deserialization.
     */
    private JacksonConverterFactory createJacksonConverterFactory() {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return JacksonConverterFactory.create(objectMapper);
    }

    /**
     * Any exception from reading the OAID or starting Adjust is only logged, so a failure here
     * doesn't stop the rest of onCreate.
     */
    private void initAdjust() {
        AdjustConfig adjustConfig = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production");
        try {
            // Read OAID before starting Adjust
            AdjustOaid.readOaid(this.getApplicationContext());
            Adjust.onCreate(adjustConfig);
        } catch (Exception ex) {
            Logger.logError(ex.getMessage());
        }
    }

    /**
     * Runs after configureCurioEnvironment in onCreate, so the server URL, tracking code and keys
     * are already set on the client when the first session starts.
     */
    private void initCurio() {
        // Native SDK debug logging
        CurioClient.getInstance().setLoggingEnabled(false);

        // Trigger sdk to send first session log
        CurioClient.getInstance(this).startSession();
    }

    /**
     * sdkInitialize runs on every call, but the logger is created and the app activated only while
     * the static logger is still null, so repeated logins don't replace it.
     */
    private void initFacebookSdk() {
        try {
            FacebookSdk.sdkInitialize(getApplicationContext());
            if (facebookLogger == null) {
                facebookLogger = AppEventsLogger.newLogger(this);
                AppEventsLogger.activateApp(this);
            }
        } catch (Exception ex) {
            Logger.logError("ERROR INIT FACEBOOKSDK: " + ex.getMessage());
        }
    }

    /**
     * Stores into a static field through this, so getFirebaseAnalytics returns null until onCreate
     * reaches this step.
     */
    private void initFirebaseAnalytics() {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * Registers push with both sender ids and the API key from AppUtils, and then turns on popup
     * display of incoming messages.
     */
    private void initObsalio() {
        Obsalio.initForBothProviders(this, AppUtils.getObsalioSenderId(), AppUtils.getObsalioHmsSenderId(), AppUtils.getObsalioApiKey());
        Obsalio.enablePopupPresentation();
    }

    /**
     * Does nothing while no login response is stored. Otherwise it replaces the user in memory and
     * also persists it through ActivityPrefs.
     */
    public static void setPlatinumUser(PlatinumUser platinumUser) {
        if (loginResponse != null) {
            loginResponse.setUser(platinumUser);

            // force user cached for the future usages.
            ActivityPrefs.saveUser(getInstance().getApplicationContext(), platinumUser);
        }
    }

    private void initNotifications() {
        NotificationHelper.init(this);
        NotificationHelper.setSmallIcon(R.drawable.notification);
    }

    private void initRbmShine() {
        RbmShineBuilder shineBuilder = new RbmShineBuilder();
        shineBuilder.setApplication(this);
        shineBuilder.setBaseUrl(ServerConfig.baseUrl + "/plt_android/");
        shineBuilder.setProduct(RbmShineProduct.PLATINUM);
        shineBuilder.setContext(getApplicationContext());
        shineBuilder.start();
    }

    /**
     * Builds the main client with the configured timeouts in seconds, host certificate pinning and
     * both cookie interceptors, then creates PlatinumService from the Retrofit instance built on
     * it.
     */
    private void initNetworkClient() {
        clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(ServerConfig.connectTimeout, TimeUnit.SECONDS);
        clientBuilder.readTimeout(ServerConfig.readTimeout, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(ServerConfig.writeTimeout, TimeUnit.SECONDS);

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("PLT_NETWORK", message);
            }
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Requests to the pinned host fail unless the server's certificate chain matches one of
        // the three pins. Other hosts are not pinned.
        clientBuilder.certificatePinner(createCertificatePinner());
        // OkHttp runs application interceptors in the order they are added, so the outgoing cookie
        // step runs before the received-cookie step sees the response.
        clientBuilder.addInterceptor(new AddCookiesInterceptor());
        clientBuilder.addInterceptor(new ReceivedCookiesInterceptor());

        jacksonConverterFactory = createJacksonConverterFactory();

        // Retrofit requires a base URL ending in "/", so one is appended to the API URL.
        retrofit = new Retrofit.Builder()
                .baseUrl(ServerConfig.getApiUrl() + "/")
                .client(clientBuilder.build())
                .addConverterFactory(jacksonConverterFactory)
                .build();

        platinumService = retrofit.create(PlatinumService.class);
    }

    /**
     * Creates WidgetService from its own Retrofit instance, with the same API base URL and Jackson
     * settings as the main service.
     */
    private void initWidgetClient() {
        widgetClientBuilder = new OkHttpClient.Builder();
        widgetClientBuilder.connectTimeout(ServerConfig.connectTimeout, TimeUnit.SECONDS);
        widgetClientBuilder.readTimeout(ServerConfig.readTimeout, TimeUnit.SECONDS);
        widgetClientBuilder.writeTimeout(ServerConfig.writeTimeout, TimeUnit.SECONDS);

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("PLT_NETWORK_WIDGET", message);
            }
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        widgetClientBuilder.addInterceptor(new AddCookiesInterceptor());
        widgetClientBuilder.addInterceptor(new ReceivedCookiesInterceptor());

        jacksonConverterFactory = createJacksonConverterFactory();

        widgetRetrofit = new Retrofit.Builder()
                .baseUrl(ServerConfig.getApiUrl() + "/")
                .client(clientBuilder.build())
                .addConverterFactory(jacksonConverterFactory)
                .build();

        widgetService = widgetRetrofit.create(WidgetService.class);
    }

    /**
     * Starts from the test tracking values and only swaps them for production ones in the PROD and
     * M3PROD cases. PRP, STABLE and BUGFIX keep the test values but point ServerConfig.baseUrl and
     * controlUrl at their own hosts.
     */
    private void configureCurioEnvironment() {
        ServerEnvironment serverEnvironment = ActivityPrefs.getServerEnvironment(this);

        String serverUrl = getString(R.string.curio_test_server_url);
        String trackingCode = getString(R.string.curio_test_tracking_code);
        String apiKey = getString(R.string.curio_test_api_key);
        String gcmSenderId = getString(R.string.curio_test_gcm_senderId);

        switch (serverEnvironment) {
            case PROD:
                ServerConfig.baseUrl = "https://m.mobile-portal.example";
                serverUrl = getString(R.string.curio_prod_server_url);
                trackingCode = getString(R.string.curio_prod_tracking_code);
                apiKey = getString(R.string.curio_prod_api_key);
                gcmSenderId = getString(R.string.curio_prod_gcm_senderId);
                ServerConfig.controlUrl = "https://gate.mobile-portal.example/platinum/control.json";
                break;
            case M3PROD:
                ServerConfig.baseUrl = "https://m3.mobile-portal.example";
                serverUrl = getString(R.string.curio_prod_server_url);
                trackingCode = getString(R.string.curio_prod_tracking_code);
                apiKey = getString(R.string.curio_prod_api_key);
                gcmSenderId = getString(R.string.curio_prod_gcm_senderId);
                ServerConfig.controlUrl = "https://gate.mobile-portal.example/platinum/control.json";
                break;
            case PRP:
                ServerConfig.baseUrl = "https://m-prp1.mobile-portal.example";
                ServerConfig.controlUrl = "https://s-stb.mobile-portal.example/platinum/control.json";
                break;
            case STABLE:
                ServerConfig.baseUrl = "https://m-stb1.mobile-portal.example";
                ServerConfig.controlUrl = "https://s-stb.mobile-portal.example/platinum/control.json";
                break;
            case BUGFIX:
                ServerConfig.baseUrl = "https://shbugfix-mobil.mobile-portal.example";
                ServerConfig.controlUrl = "https://s-stb.mobile-portal.example/platinum/control.json";
                break;
            // Any other environment leaves ServerConfig's base and control URLs unchanged and
            // keeps the test tracking values.
            default:
                break;
        }

        // Each setter fetches the client again through getInstance with the same arguments. Auto
        // push registration is turned off before the remaining values are applied.
        CurioClient.getInstance(getApplicationContext(), false).setAutoPushRegistrationEnabled(false);
        CurioClient.getInstance(getApplicationContext(), false).setServerUrl(serverUrl);
        CurioClient.getInstance(getApplicationContext(), false).setTrackingCode(trackingCode);
        CurioClient.getInstance(getApplicationContext(), false).setApiKey(apiKey);
        CurioClient.getInstance(getApplicationContext(), false).setGcmSenderId(gcmSenderId);
    }

    public static List<Article> getAllArticles() {
        if (contentResponse != null) {
            return contentResponse.getAllArticleList();
        }

        return new ArrayList<Article>();
    }

    public static FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    public static List<Article> getArticles() {
        if (contentResponse != null) {
            return contentResponse.getArticleList();
        }

        return new ArrayList<Article>();
    }

    /**
     * Returns the response's own list, the same object that setBookmarkOffers replaces. It falls
     * back to a new empty list while no content is loaded.
     */
    public static List<String> getBookmarkOffers() {
        if (contentResponse != null) {
            return contentResponse.getBookmarkOfferList();
        }

        return new ArrayList<String>();
    }

    /**
     * MultiDex.install must run here, before onCreate, so that classes in secondary dex files can
     * load on platforms without native multidex support.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public void setMaintenanceMode(boolean maintenanceMode) {
        this.maintenanceMode = maintenanceMode;
    }

    // Named apart from Context.getDeviceId() (API 34), which returns the virtual device's int id.
    public String getPlatinumDeviceId() {
        return deviceId;
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    public Date getLastUpdate() {
        return lastUpdate;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public LoginResponseDto getLoginResponse() {
        return loginResponse;
    }

    public ObsalioInbox getObsalioInbox() {
        return obsalioInbox;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public PlatinumService getPlatinumService() {
        return platinumService;
    }

    public AppSettings getAppSettings() {
        return appSettings;
    }

    public int getSessionTimeout() {
        return sessionTimeout;
    }

    public int getLoginAttempts() {
        return loginAttempts;
    }

    public int getUnreadPushCount() {
        return unreadPushCount;
    }

    public WidgetService getWidgetService() {
        return widgetService;
    }

    public void handleCookieUpdate(String storedCookie) {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Firebase is initialized first so that the diagnostics call and the analytics setup later
        // in this method can rely on it.
        FirebaseApp.initializeApp(this);

        AppDiagnostics.logLifecycleEvent(AppDiagnostics.LifecycleEvent.ONCREATE);

        // Set before any helper that calls getInstance, including clearCookies and the cookie
        // interceptors the clients use.
        instance = this;

        // Must come before initNetworkClient, initCurio and initRbmShine, which read the server
        // and tracking settings chosen here.
        configureCurioEnvironment();

        // Starts each process with an empty cookie map and an empty WebView cookie store, so no
        // earlier session cookie is sent.
        clearCookies();

        initNetworkClient();

        initWidgetClient();

        registerActivityLifecycleCallbacks(new LifecycleCallbacks());

        initCurio();

        initObsalio();

        initFirebaseAnalytics();

        initNotifications();

        initAdjust();

        initRbmShine();

        // WebView remote debugging is switched on only when the app is built debuggable, and a
        // failure is just logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            } catch (Exception ex) {
                Logger.logError("WebView.setWebContentsDebuggingEnabled Error...");
            }
        }
    }

    @Override
    public void onTerminate() {
        AppDiagnostics.logLifecycleEvent(AppDiagnostics.LifecycleEvent.ONTERMINATE);
        super.onTerminate();
    }

    public boolean getObsalioEnabled() {
        return obsalioEnabled;
    }

    public boolean getMaintenanceMode() {
        return maintenanceMode;
    }

    public boolean getPushEnabled() {
        return pushEnabled;
    }

    public boolean getDarkMode() {
        return darkMode;
    }

    public boolean getTokenValid() {
        return tokenValid;
    }

    public boolean getAnalyticsEnabled() {
        return analyticsEnabled;
    }

    /**
     * Pins the API host, without its protocol, to the three keys exposed by NetworkConstants. A
     * connection is accepted when any one of them matches.
     */
    CertificatePinner createCertificatePinner() {
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add(NetworkConstants.INSTANCE.getBASE_URL_WITHOUT_PROTOCOL(),
                        NetworkConstants.INSTANCE.getSSL_KEY(),
                        NetworkConstants.INSTANCE.getSSL_KEY2(),
                        NetworkConstants.INSTANCE.getSSL_KEY3())
                .build();

        return certificatePinner;
    }

    /**
     * Keeps only one name=value pair per call. If the header text mentions the session cookie
     * name, the first segment containing it is used; otherwise the first segment is used. For
     * example, "JSESSIONID=xyz; HttpOnly" stores JSESSIONID=xyz.
     */
    private void storeCookie(String storedCookie) {
        String[] splittedCookies = storedCookie.split(";");
        String[] parts = new String[0];
        // Prefer the session cookie; otherwise take the first name=value pair
        if (storedCookie.contains("CSI_TcellSession")) {
            for (String cookie : splittedCookies) {
                if (cookie.contains("CSI_TcellSession")) {
                    parts = cookie.split("=");
                    break;
                }
            }
        } else {
            parts = splittedCookies[0].split("=");
        }

        // A pair is stored only when splitting on "=" gives exactly two non-empty parts. A value
        // containing "=" such as "a=b=c", or an empty value such as "a=", is dropped, and an
        // existing entry with the same key is replaced.
        if (parts.length == 2) {
            String key = parts[0];
            String value = parts[1];
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                cookieMap.put(key, value);
            }
        }
    }

    public void setSessionTimeout(int sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public void setLoginAttempts(int loginAttempts) {
        this.loginAttempts = loginAttempts;
    }

    public void setUnreadPushCount(int unreadPushCount) {
        this.unreadPushCount = unreadPushCount;
    }

    public ConcurrentHashMap<String, String> getCookieMap() {
        return cookieMap;
    }

    public void setTokenValid(boolean tokenValid) {
        this.tokenValid = tokenValid;
    }

    public void setAnalyticsEnabled(boolean analyticsEnabled) {
        this.analyticsEnabled = analyticsEnabled;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    /**
     * Needs a loaded content response, because it calls straight into contentResponse.
     */
    public static void setBookmarkOffers(List<String> bookmarkOffers) {
        contentResponse.setBookmarkOfferList(bookmarkOffers);
    }

    /**
     * Empties the in-memory map before touching the WebView store, so the map is cleared even if
     * the WebView part throws and only logs.
     */
    public void clearCookies() {
        if (cookieMap == null) {
            cookieMap = new ConcurrentHashMap<>();
        }

        cookieMap.clear();

        try {
            CookieManager cookieManager = CookieManager.getInstance();

            // From API 22, removeAllCookies plus flush clears and persists the WebView store.
            // Older versions need the CookieSyncManager start, remove, stop and sync sequence
            // instead.
            if (Build.VERSION.SDK_INT >= 22) {
                cookieManager.removeAllCookies(null);
                cookieManager.flush();
            } else {
                CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(this);
                cookieSyncMngr.startSync();
                cookieManager.removeAllCookie();
                cookieManager.removeSessionCookie();
                cookieSyncMngr.stopSync();
                cookieSyncMngr.sync();
            }
        } catch (Exception ex) {
            AppDiagnostics.logException("PlatinumApplication.clearCookies()", ex);
        }
    }

    /**
     * Returns this so calls can be chained.
     */
    public PlatinumApplication setTutorialShown(boolean tutorialShown) {
        this.tutorialShown = tutorialShown;
        return this;
    }

    public void setLastUpdate(Date lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /** Appended to the THY offer's link before it is opened. */
    public String getExternalLinkSuffix() {
        return externalLinkSuffix;
    }

    /** An offer use that waits to be replayed when the offer's page shows again. */
    public boolean isPendingUseOffer() {
        return pendingUseOffer;
    }

    public void setPendingUseOffer(boolean pendingUseOffer) {
        this.pendingUseOffer = pendingUseOffer;
    }

    /** Whether the step counter's button state is to be reloaded when the offer's page resumes. */
    public boolean isButtonStatusRefreshNeeded() {
        return buttonStatusRefreshNeeded;
    }

    public void setButtonStatusRefreshNeeded(boolean buttonStatusRefreshNeeded) {
        this.buttonStatusRefreshNeeded = buttonStatusRefreshNeeded;
    }

    public void setArticleRefreshed(boolean articleRefreshed) {
        this.articleRefreshed = articleRefreshed;
    }

    public static PlatinumUser getCurrentUser() {
        return getPlatinumUser();
    }

    public static List<String> getBookmarkOfferIds() {
        return getBookmarkOffers();
    }

    /** The day the step counter last counted from. */
    public Date getLastStepDate() {
        return getLastUpdate();
    }

    /**
     * Both this and setStepLastDate write lastUpdate, the same field getLastUpdate reads.
     */
    public void setLastStepDate(Date lastStepDate) {
        setLastUpdate(lastStepDate);
    }

    public void setStepLastDate(Date lastStepDate) {
        setLastUpdate(lastStepDate);
    }

    /** The action that waits for the login. */
    public void setPendingAction(AppSettings pendingAction) {
        // Writes the same appSettings field as setAppSettings, so a pending action and the app
        // settings overwrite each other.
        setAppSettings(pendingAction);
    }

    public void setAppSettings(AppSettings appSettings) {
        this.appSettings = appSettings;
    }

    /**
     * Treats "ON", "TRUE" or "1", in any case, as enabled. Any other value, including null, sets
     * the flag false and skips SDK initialization.
     */
    public void initFacebookIfEnabled() {
        String pFacebookSdkActive = AppUtils.getProperty("facebooksdk.active");
        if ("ON".equalsIgnoreCase(pFacebookSdkActive)
                || "TRUE".equalsIgnoreCase(pFacebookSdkActive)
                || "1".equalsIgnoreCase(pFacebookSdkActive)) {
            facebookSdkActive = true;
        } else {
            facebookSdkActive = false;
        }

        if (facebookSdkActive) {
            PlatinumApplication.getInstance().initFacebookSdk();
        }
    }

    public boolean getTutorialShown() {
        return tutorialShown;
    }

    /**
     * When the incoming cookie is a session cookie, finding an old session entry clears the whole
     * map. For example, {CSI_TcellSession=old, lang=x} plus "CSI_TcellSession=new; Path=/" leaves
     * only CSI_TcellSession=new. Every stored pair is then written to the WebView store for the
     * API URL.
     */
    public void addCookieString(String storedCookie) {
        if (storedCookie.contains("CSI_TcellSession")) {
            Iterator it = cookieMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> entry = (Map.Entry) it.next();
                if (entry.getKey().contains("CSI_TcellSession")) {
                    it.remove();
                    this.clearCookies();
                }
            }
        }
        this.storeCookie(storedCookie);

        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.acceptCookie();

            // Copies the full map, not just the new pair, so the WebView store ends up with every
            // cookie the app currently holds.
            for (Map.Entry<String, String> cookie : getInstance().getCookieMap().entrySet()) {
                String key = cookie.getKey();
                String value = cookie.getValue();

                cookieManager.setCookie(ServerConfig.getApiUrl(), key + "=" + value);
            }

            if (Build.VERSION.SDK_INT >= 22) {
                cookieManager.flush();
            } else {
                CookieSyncManager cookieSyncMngr = CookieSyncManager.getInstance();
                cookieSyncMngr.sync();
            }
        } catch (Exception ex) {
            AppDiagnostics.logException("PlatinumApplication.addCookieString()", ex);
        }
    }

    public static void setCmsBulkResponse(CmsBulkResponseDto cmsBulkResponse) {
        PlatinumApplication.cmsBulkResponse = cmsBulkResponse;
    }

    public static void setContentResponse(ContentResponseDto contentResponse) {
        PlatinumApplication.contentResponse = contentResponse;
    }

    /**
     * Replaces the stored response even with null. Only a non-null response saves its user to
     * preferences and re-evaluates the Facebook SDK setting, so each login can switch it on.
     */
    public static void setLoginResponse(LoginResponseDto loginResponse) {
        PlatinumApplication.loginResponse = loginResponse;

        if (loginResponse != null) {
            PlatinumUser platinumUser = loginResponse.getUser();

            if (platinumUser != null) {
                // force user cached for the future usages.
                ActivityPrefs.saveUser(getInstance().getApplicationContext(), platinumUser);
            }

            PlatinumApplication.getInstance().initFacebookIfEnabled();
        }
    }

    public void setObsalioInbox(ObsalioInbox obsalioInbox) {
        this.obsalioInbox = obsalioInbox;
    }

    public void setObsalioEnabled(boolean obsalioEnabled) {
        this.obsalioEnabled = obsalioEnabled;
    }

    /**
     * Returns null rather than an empty list, so callers must check for null.
     */
    public static List<NeedToKnowComponent> getNeedToKnowComponents() {
        return null;
    }
}
