package com.sysabex.rbmshine.builder;

import android.app.Application;
import android.content.Context;

import com.sysabex.rbmshine.Analytics;
import com.sysabex.rbmshine.type.RbmShineProduct;

/**
 * Stand-in for the maker's RbmShine analytics SDK (not in the repository, not served): collects the
 * settings and hands them to {@link Analytics} on start.
 */
public class RbmShineBuilder {

    private Application application;
    private Context context;
    private String baseUrl;
    private RbmShineProduct product;

    public RbmShineBuilder setApplication(Application application) {
        this.application = application;
        return this;
    }

    public RbmShineBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public RbmShineBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public RbmShineBuilder setProduct(RbmShineProduct product) {
        this.product = product;
        return this;
    }

    public void start() {
        Analytics.start(context != null ? context : application, baseUrl, product);
    }
}
