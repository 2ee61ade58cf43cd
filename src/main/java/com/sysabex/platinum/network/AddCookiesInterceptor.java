package com.sysabex.platinum.network;

import android.text.TextUtils;

import com.sysabex.platinum.core.PlatinumApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the cookies the application has stored (the session among them) with every request.
 */
public class AddCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String cookies = PlatinumApplication.getCookieString();
        if (!TextUtils.isEmpty(cookies)) {
            builder.addHeader("Cookie", cookies);
        }
        return chain.proceed(builder.build());
    }
}
