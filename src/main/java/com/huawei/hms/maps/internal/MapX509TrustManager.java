/*
 * Supplies the X509 trust manager that is paired with the SSL socket factory for the maps HTTP
 * clients, constructing a new one from the application context on each call.
 */
package com.huawei.hms.maps.internal;

import android.content.Context;

import com.huawei.hms.maps.util.LogM;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.X509TrustManager;

import m.b.b.a.a.b.c;

public class MapX509TrustManager {
    private static final String TAG = "MapX509TrustManager";

    public static synchronized X509TrustManager getDefault() {
        try {
            Context context = MapSdkContext.getContext().getApplicationContext();
            return new c(context);
        } catch (IOException | NoSuchAlgorithmException | CertificateException | KeyStoreException | IllegalArgumentException e) {
            LogM.e(TAG, "Failed to get SecureX509TrustManager instance");
            throw new IllegalArgumentException("Failed to get SecureX509TrustManager instance, " + e, e);
        }
    }

}
