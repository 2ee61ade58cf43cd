/*
 * Holds the process-wide login state in one lazily created static instance: app config, language,
 * theme, app id, environment, cookies and the selected context, plus Retrofit services built on
 * demand. initDgService saves the current theme as JSON under the preference key that loadTheme
 * reads, then builds an OkHttp client with logging, inspection, user-agent and cookie interceptors
 * and binds DGService to the service URL. initGoogleAnalytics builds a lighter client for the
 * analytics service. saveState and restoreState move the fields through an Android Bundle under
 * matching keys, and restoreState rebuilds dgService only when the saved flag shows that one
 * existed.
 */
package com.sysabex.dssgate;

import gate.Settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sysabex.dssgate.client.dto.response.ContextUrlAppIdContext;
import com.sysabex.dssgate.client.dto.response.GetAppConfigResponseDto;
import com.sysabex.dssgate.client.model.DGLanguage;
import com.sysabex.dssgate.client.model.RegionCode;
import com.sysabex.dssgate.model.DGEnv;
import com.sysabex.dssgate.service.DGService;
import com.sysabex.dssgate.service.GoogleAnalyticsService;

import gate.support.GateUtils;
import gate.support.KeyStoreManager;
import gate.support.Logger;

import interceptor.CookieInterceptor;
import interceptor.HttpInspectorInterceptor;
import interceptor.LoggingInterceptor;
import interceptor.UserAgentInterceptor;

import java.io.IOException;
import java.net.CookiePolicy;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class DGManager {

    /**
     * Public and mutable; getInstance creates a new instance only while this is null, so setting
     * it to null makes the next call start from a fresh default state.
     */
    public static DGManager instance;

    public GetAppConfigResponseDto appConfig;
    public String language;
    public DGTheme theme;
    public Integer appId;
    public DGService dgService;
    public GoogleAnalyticsService googleAnalyticsService;
    /**
     * clearCookies recreates this set if it is null before emptying it.
     */
    public HashSet<String> cookies = new HashSet<>();
    /**
     * Context'e gore UrlContext listesini DG'den alip. Bu listeden gerekli olan context'in urlleri
     * kullanilacaktir.
     */
    public ContextUrlAppIdContext contextList = new ContextUrlAppIdContext();
    public DGEnv env;
    public String uniqueId;
    /**
     * Boxed so that null means unset; saveState skips it while null.
     */
    public Boolean autoLoginOnly;
    public Boolean darkMode = false;

    /**
     * The new instance gets a default theme at once, so loadTheme on it reads shared preferences
     * only after the theme field has been set back to null, for example by a restore from a Bundle
     * with no theme value.
     */
    public static DGManager getInstance() {

        if (instance == null) {
            instance = new DGManager();
            instance.theme = new DGTheme.Builder().build();
        }
        return instance;
    }

    /**
     * Takes a cookie header string such as "DGSession=abc; mcrm=1; email=x"; it finds the session
     * cookie, and because mcrm and email occur in the string it overwrites those two with empty
     * values on the given URL, while openTab is left alone.
     */
    public static void expireCookies(CookieManager cookieManager, String cookies, String url) {
        String ROW_SEPARATOR = ";";
        // A null string, or one without a separator, becomes ";", which splits into no parts, so
        // no session cookie is found and nothing is written.
        if (cookies == null || !cookies.contains(ROW_SEPARATOR)) {
            cookies = ROW_SEPARATOR;
        }
        String sessionCookie = null;
        String sessionKey = "DGSession";

        // Stops at the first part that contains the session key anywhere in its text, not only in
        // its name.
        for (String cookie : cookies.split(ROW_SEPARATOR)) {
            if (cookie.contains(sessionKey)) {
                sessionCookie = cookie;
                break;
            }
        }
        // The three checks below search the whole header string, so each cookie is blanked only
        // when a session cookie is present and the name occurs anywhere in the header.
        if (sessionCookie != null) {
            if (cookies.contains("mcrm")) {
                String mcrmCookies = "mcrm=";
                cookieManager.setCookie(url, mcrmCookies);
            }
            if (cookies.contains("openTab")) {
                String tabCookies = "openTab=";
                cookieManager.setCookie(url, tabCookies);
            }
            if (cookies.contains("email")) {
                String emailCookies = "email=";
                cookieManager.setCookie(url, emailCookies);
            }
        }

    }

    /**
     * Clears the saved cookies and empties the session-related web cookies.
     */
    public void clearCookies(final Context context) {
        // With a null context only the in-memory context list and the keystore holder are reset; saved cookies
        // and web cookies are left as they are.
        if (context != null) {
            DGManager dgManager = getInstance();
            if (dgManager.cookies == null) {
                dgManager.cookies = new HashSet<>();
            }
            dgManager.cookies.clear();
            // The cookie headers for the service and web URLs are read before any of them are
            // blanked.
            String cookies = CookieManager.getInstance().getCookie(Settings.serviceUrl());
            String url = Settings.webUrl();
            String cookies2 = CookieManager.getInstance().getCookie(url);
            CookieManager.getInstance().getCookie(Settings.webUrl() + "weblogin");
            Settings.serviceUrl();
            boolean logAvailable = Logger.available;
            Settings.webUrl();
            Settings.webUrl();

            CookieManager newCookieManager = CookieManager.getInstance();

            // From API 22 flush writes the changes to storage; older versions wrap the writes in a
            // CookieSyncManager session and then sync.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                expireCookies(newCookieManager, cookies, Settings.serviceUrl());
                expireCookies(newCookieManager, cookies2, Settings.webUrl());
                newCookieManager.flush();
            } else {
                @SuppressWarnings("deprecation") CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(context);
                cookieSyncManager.startSync();
                expireCookies(newCookieManager, cookies, Settings.serviceUrl());
                expireCookies(newCookieManager, cookies2, Settings.webUrl());
                cookieSyncManager.stopSync();
                cookieSyncManager.sync();
            }
        }
        // After this the field is null rather than the empty object it starts with, so later
        // readers and saveState see null.
        contextList = null;
        KeyStoreManager.instance = null;
    }

    /**
     * The app id is read when this runs, so it shows as AppID(null) unless appId is set first.
     */
    public static String buildUserAgent(Context context) {
        String ua = " ;App=Digital Gate (2.0.15), AppID(" + getInstance().appId + "); "
                + "UniqueId=(" + GateUtils.getDeviceId(context) + "); ";
        StringBuilder sb = new StringBuilder();
        sb.append(System.getProperty("http.agent"));
        // Adds a Mobile token only when the system agent lacks "mobile" in any letter case, so the
        // token is never added twice.
        if (!sb.toString().toLowerCase(Locale.ENGLISH).contains("mobile")) {
            sb.append(" Mobile ");
        }
        sb.append(ua);
        return sb.toString();
    }

    public String getLanguage() {
        // A null or empty language falls back to the text form of DGLanguage.TR.
        return language != null && !language.isEmpty() ? language : DGLanguage.TR.toString();
    }

    /**
     * Runs the lookup only while the theme field is null. A missing context, an absent or empty
     * preference, JSON that fails to parse, or a parsed null each fall back to the default builder
     * theme, and the result is cached in the field.
     */
    public DGTheme loadTheme(Context context) {
        if (theme == null) {
            String json = "";
            if (context != null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("DIGITAL_GATE_PREFERENCES", Context.MODE_PRIVATE);
                json = sharedPreferences.getString("dgTheme", null);
            }
            DGTheme theme;
            if (TextUtils.isEmpty(json)) {
                theme = new DGTheme.Builder().build();
            } else {
                ObjectMapper objectMapper = new ObjectMapper();
                try {
                    theme = objectMapper.readValue(json, DGTheme.class);
                } catch (IOException e) {
                    theme = new DGTheme.Builder().build();
                }
                if (theme == null) {
                    theme = new DGTheme.Builder().build();
                }
            }
            this.theme = theme;
        }
        return theme;
    }

    public void restoreState(Context context, Bundle savedInstanceState) {
        // A null Bundle leaves every field as it is.
        if (savedInstanceState == null)
            return;

        // Each value is restored only when its key is present, so keys missing from the Bundle
        // keep the current field values.
        if (savedInstanceState.containsKey("bundle.key.login.app.config")) {
            appConfig = (GetAppConfigResponseDto) savedInstanceState.getSerializable("bundle.key.login.app.config");
        }
        if (savedInstanceState.containsKey("bundle.key.login.app.lang")) {
            language = savedInstanceState.getString("bundle.key.login.app.lang");
        }
        if (savedInstanceState.containsKey("bundle.key.login.cookies")) {
            cookies = (HashSet) savedInstanceState.getSerializable("bundle.key.login.cookies");
        }
        if (savedInstanceState.containsKey("bundle.key.login.theme")) {
            theme = savedInstanceState.getParcelable("bundle.key.login.theme");
        }
        if (savedInstanceState.containsKey("bundle.key.login.app.id")) {
            appId = savedInstanceState.getInt("bundle.key.login.app.id");
        }
        if (savedInstanceState.containsKey("bundle.key.login.dark.mode")) {
            darkMode = savedInstanceState.getBoolean("bundle.key.login.dark.mode", false);
        }
        // Runs after appId, theme and darkMode are restored, so the rebuilt client's user agent
        // and the theme it saves use the restored values.
        if (savedInstanceState.getBoolean("bundle.key.login.dgservice.flag", false)) {
            initDgService(context);
        }
        if (savedInstanceState.containsKey("bundle.key.login.context.list")) {
            contextList = (ContextUrlAppIdContext) savedInstanceState.getSerializable("bundle.key.login.context.list");
        }
        if (savedInstanceState.containsKey("bundle.key.login.env")) {
            env = (DGEnv) savedInstanceState.getSerializable("bundle.key.login.env");
        }
        if (savedInstanceState.containsKey("bundle.key.login.unique.id")) {
            uniqueId = savedInstanceState.getString("bundle.key.login.unique.id");
        }
        if (savedInstanceState.containsKey("bundle.key.login.auto.login.only")) {
            autoLoginOnly = savedInstanceState.getBoolean("bundle.key.login.auto.login.only");
        }
    }

    public void saveState(Bundle savedInstanceState) {
        savedInstanceState.putSerializable("bundle.key.login.app.config", appConfig);
        savedInstanceState.putString("bundle.key.login.app.lang", language);
        savedInstanceState.putSerializable("bundle.key.login.cookies", cookies);
        savedInstanceState.putParcelable("bundle.key.login.theme", theme);
        // appId and autoLoginOnly are stored only when set; putBoolean unboxes darkMode, so a
        // null there throws here.
        if (appId != null) {
            savedInstanceState.putInt("bundle.key.login.app.id", appId);
        }
        // Only whether a service existed is stored; the service itself is not put in the Bundle
        // and restoreState rebuilds it from this flag.
        savedInstanceState.putBoolean("bundle.key.login.dgservice.flag", dgService != null);
        savedInstanceState.putSerializable("bundle.key.login.context.list", contextList);
        savedInstanceState.putSerializable("bundle.key.login.env", env);
        savedInstanceState.putString("bundle.key.login.unique.id", uniqueId);
        if (autoLoginOnly != null) {
            savedInstanceState.putBoolean("bundle.key.login.auto.login.only", autoLoginOnly);
        }
        savedInstanceState.putBoolean("bundle.key.login.dark.mode", darkMode);
    }

    /**
     * Keeps the first entry whose app id equals the singleton's appId; if none match, the current
     * selection stays unchanged.
     */
    public void selectContext(List<ContextUrlAppIdContext> contextList) {
        for (ContextUrlAppIdContext aContextList : contextList) {
            if (aContextList.getAppId().equals(DGManager.getInstance().appId)) {
                this.contextList = aContextList;
                break;
            }
        }
    }

    public void initDgService(Context context) {

        // The theme is written back to preferences as JSON, so a later loadTheme with a null theme
        // field gets it back; if serialization fails, nothing is saved and setup goes on.
        DGTheme theme = DGManager.getInstance().loadTheme(context);
        if (theme == null)
            theme = new DGTheme.Builder().build();
        ObjectMapper objectMapper = new ObjectMapper();
        String json;
        try {
            json = objectMapper.writeValueAsString(theme);
            if (context != null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("DIGITAL_GATE_PREFERENCES", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("dgTheme", json);
                editor.apply();
            }
        } catch (JsonProcessingException e) {

        }

// setup okhttp client to be used by retrofit
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        // Connect times out after 10 seconds; reads and writes after 20.
        okHttpClient.connectTimeout(10, TimeUnit.SECONDS);
        okHttpClient.readTimeout(20, TimeUnit.SECONDS);
        okHttpClient.writeTimeout(20, TimeUnit.SECONDS);
        // OkHttp runs application interceptors in the order they are added: logging, inspection,
        // user agent, then cookies.
        okHttpClient.addInterceptor(new LoggingInterceptor());
        okHttpClient.addInterceptor(new HttpInspectorInterceptor());
        okHttpClient.addInterceptor(new UserAgentInterceptor(buildUserAgent(context)));

        okHttpClient.addInterceptor(new CookieInterceptor());

        java.net.CookieManager cookieManager = new java.net.CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieSyncManager.createInstance(context);
        }

        // setup retrofit with created okhttp client
        ObjectMapper mapper = new ObjectMapper();
        // Response fields the DTOs do not declare are ignored instead of failing the call.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        JacksonConverterFactory jacksonConverterFactory = JacksonConverterFactory.create(mapper);
        // Retrofit requires the base URL from Settings.serviceUrl to end with a slash.
        dgService = new Retrofit.Builder()
                .baseUrl(Settings.serviceUrl())
                .client(okHttpClient.build())
                .addConverterFactory(jacksonConverterFactory)
                .build().create(DGService.class);
    }

    /**
     * Unlike initDgService, this client has only the user-agent interceptor: no logging,
     * inspection or cookie handling.
     */
    public void initGoogleAnalytics(Context context) {
        // setup okhttp client to be used by google analytics
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.connectTimeout(10, TimeUnit.SECONDS);
        okHttpClient.readTimeout(20, TimeUnit.SECONDS);
        okHttpClient.writeTimeout(20, TimeUnit.SECONDS);
        okHttpClient.addInterceptor(new UserAgentInterceptor(buildUserAgent(context)));

        // setup retrofit client with created okhttp client
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        JacksonConverterFactory jacksonConverterFactory = JacksonConverterFactory.create(mapper);
        // The public analytics host is passed to Settings.analyticsUrl, and its result becomes the
        // base URL.
        googleAnalyticsService = new Retrofit.Builder()
                .baseUrl(Settings.analyticsUrl("https://www.google-analytics.com/"))
                .client(okHttpClient.build())
                .addConverterFactory(jacksonConverterFactory)
                .build().create(GoogleAnalyticsService.class);
    }

    /**
     * Requires appConfig and its region list to be set; returns the first region whose id matches
     * the default region.
     */
    public RegionCode getDefaultRegionCode() {

        for (RegionCode rc : appConfig.getRegionCodeList()) {
            if (rc.getId() == appConfig.getDefaultRegion()) {
                return rc;
            }
        }
        // If none matches, a new +90 / TR entry is built and returned; it is not added to the
        // config's list.
        RegionCode rc = new RegionCode();
        rc.setRegionCode("+90");
        rc.setCountryName("Türkiye");
        rc.setCountryIsoCode("TR");

        return rc;
    }
}
