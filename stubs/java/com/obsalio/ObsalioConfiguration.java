package com.obsalio;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): what Obsalio.init starts with. The
   builder's default base URL is a setting of this machine (system property "obsalio.base.url", else a loopback
   address); no vendor host is named here. */
public class ObsalioConfiguration {
    public static final String BASE_URL_PROPERTY = "obsalio.base.url";
    private static final String LOOPBACK_BASE_URL = "http://127.0.0.1:8480";

    private final Context context;
    private final String baseUrl;
    private final String apiKey;
    private final List<NMProvider> providers;
    private final String firebaseSenderId;
    private final String huaweiSenderId;
    private final boolean logging;

    private ObsalioConfiguration(Builder builder, Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.baseUrl = builder.baseUrl;
        this.apiKey = builder.apiKey;
        this.providers = Collections.unmodifiableList(new ArrayList<>(builder.providers));
        this.firebaseSenderId = builder.firebaseSenderId;
        this.huaweiSenderId = builder.huaweiSenderId;
        this.logging = builder.logging;
    }

    public Context getContext() {
        return context;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getApiKey() {
        return apiKey;
    }

    public List<NMProvider> getProviders() {
        return providers;
    }

    public String getFirebaseSenderId() {
        return firebaseSenderId;
    }

    public String getHuaweiSenderId() {
        return huaweiSenderId;
    }

    public boolean isLogging() {
        return logging;
    }

    public static class Builder {
        private String baseUrl = System.getProperty(BASE_URL_PROPERTY, LOOPBACK_BASE_URL);
        private String apiKey;
        private final List<NMProvider> providers = new ArrayList<>();
        private String firebaseSenderId;
        private String huaweiSenderId;
        private boolean logging;

        public String getBaseUrl() {
            return baseUrl;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder addProvider(NMProvider provider) {
            providers.add(provider);
            return this;
        }

        public Builder firebaseSenderId(String firebaseSenderId) {
            this.firebaseSenderId = firebaseSenderId;
            return this;
        }

        public Builder huaweiSenderId(String huaweiSenderId) {
            this.huaweiSenderId = huaweiSenderId;
            return this;
        }

        public Builder logging(boolean logging) {
            this.logging = logging;
            return this;
        }

        public ObsalioConfiguration build(Context context) {
            return new ObsalioConfiguration(this, context);
        }
    }
}
