package com.sysabex.curio;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the maker's Curio analytics SDK (not in the repository, not served): one client that
 * keeps the server settings it is given and logs the start of the session. It sends nothing.
 */
public final class CurioClient {

    private static CurioClient instance;

    private Context context;
    private boolean loggingEnabled;
    private boolean autoPushRegistrationEnabled;
    private String serverUrl;
    private String trackingCode;
    private String apiKey;
    private String gcmSenderId;

    private CurioClient() {
    }

    public static synchronized CurioClient getInstance() {
        if (instance == null) {
            instance = new CurioClient();
        }
        return instance;
    }

    public static CurioClient getInstance(Context context) {
        return getInstance(context, true);
    }

    public static CurioClient getInstance(Context context, boolean autoSession) {
        CurioClient client = getInstance();
        if (context != null) {
            client.context = context.getApplicationContext();
        }
        return client;
    }

    public void setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    public void setAutoPushRegistrationEnabled(boolean autoPushRegistrationEnabled) {
        this.autoPushRegistrationEnabled = autoPushRegistrationEnabled;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setTrackingCode(String trackingCode) {
        this.trackingCode = trackingCode;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setGcmSenderId(String gcmSenderId) {
        this.gcmSenderId = gcmSenderId;
    }

    public void startSession() {
        if (loggingEnabled) {
            Log.d("Curio", "session started for " + trackingCode + " at " + serverUrl);
        }
    }
}
