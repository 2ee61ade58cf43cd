package com.sysabex.platinum.network;

import com.sysabex.platinum.core.PlatinumApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Hands every cookie a response sets to the application's cookie store.
 */
public class ReceivedCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        for (String cookie : response.headers("Set-Cookie")) {
            PlatinumApplication.getInstance().addCookieString(cookie);
        }
        return response;
    }
}
