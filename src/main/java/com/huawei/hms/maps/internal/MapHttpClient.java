/*
 * Sends HTTP requests for the maps service, using a host address looked up through GrsClient and
 * one client object per host. getHostAddress resolves and caches the address on first use, and
 * getHmsUrl appends the version path to it. getOkHttpClient returns a cached client for a URL's
 * host, and execute sends a request on that client. The address cache and the client cache are
 * static and shared by all callers.
 */
package com.huawei.hms.maps.internal;

import android.text.TextUtils;

import com.huawei.hms.maps.util.LogM;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import o.b0;
import o.c0;
import o.d0;
import o.x;
import o.y;

/**
 * 1. 获取域名地址
 * 2. 获取Okhttp实例对象
 * 3. 开启网络访问
 */
public class MapHttpClient {
    public static final String GRS_KEY_ROOT = "ROOT";
    public static final String GRS_SERVICE_MAP = "com.huawei.hms.map";
    public static final String HMSVERSION_URL_PATH = "/map/v1/mapService/getHmsVersion";
    private static final String TAG = "MapHttpClient";
    private static Map<String, y> clientCache = new HashMap<>();
    /**
     * Stays null until a lookup returns a non-empty URL, so a failed lookup is retried on the next
     * getHostAddress call.
     */
    private static String grsAddress = null;

    private static void refreshGrsAddress() {
        String postAddress = GrsClient.getClient(MapSdkContext.getContext()).syncQueryGRS(GRS_SERVICE_MAP, GRS_KEY_ROOT);
        // An empty result leaves the previous address in place.
        if (!TextUtils.isEmpty(postAddress)) {
            grsAddress = postAddress;
        }
        LogM.i(TAG, "initGrs postAddress: " + grsAddress);
    }

    public static d0 execute(y client, String url, String data) throws IOException {
        x mediaType = x.b("application/json; charset=utf-8");
        c0 body = null;
        // A null data argument sends the request without a body.
        if (data != null) {
            body = c0.a(mediaType, data);
        }
        // Parsing first means a malformed url throws MalformedURLException before any request is
        // built; the parsed host also fills the Host header.
        URL mURL = new URL(url);
        b0.a builder = new b0.a();
        builder.a(url);
        builder.b("Host", mURL.getHost());
        builder.b("Content-Type", "text/plain; charset=UTF-8");
        builder.a(body);
        d0 response = client.a(builder.a()).b();
        return response;
    }

    /**
     * 组装请求URL：域名+路径
     *
     * @return 请求URL
     */
    public static String getHmsUrl() {
        return getHostAddress() + HMSVERSION_URL_PATH;
    }

    public static String getHostAddress() {
        if (grsAddress == null) {
            refreshGrsAddress();
        }
        return grsAddress;
    }

    /**
     * Clients are keyed by host only, so two URLs with the same host but different paths share one
     * client. The timeout arguments are used only when a host is first seen. The method is
     * synchronized because the HashMap cache is shared.
     */
    public static synchronized y getOkHttpClient(String url, long timeOut, long receiveTimeOut) throws MalformedURLException {
        URL mURL = new URL(url);
        String urlHost = mURL.getHost();
        y client = clientCache.get(urlHost);
        if (client == null) {
            client = createOkHttpClient(timeOut, receiveTimeOut);
            clientCache.put(urlHost, client);
        }
        return client;
    }

    private static y createOkHttpClient(long timeOut, long receiveTimeOut) {
        y.b builder = new y.b();
        // Both timeouts are taken as seconds.
        builder.a(timeOut, TimeUnit.SECONDS);
        builder.b(receiveTimeOut, TimeUnit.SECONDS);
        // If either factory fails, an IllegalArgumentException propagates, so no client is cached
        // for that host.
        builder.a(MapSSLSocketFactory.getDefault(), MapX509TrustManager.getDefault());
        return builder.a();
    }
}
