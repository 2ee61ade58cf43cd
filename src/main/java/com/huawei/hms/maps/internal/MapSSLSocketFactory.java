/*
 * Supplies the SSL socket factory used by the maps HTTP clients, built from the application
 * context of the SDK's stored context.
 */
package com.huawei.hms.maps.internal;

import android.content.Context;

import com.huawei.hms.maps.util.LogM;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLSocketFactory;

import m.b.b.a.a.b.b;

public class MapSSLSocketFactory {
    private static final String TAG = "MapSSLSocketFactory";

    public static synchronized SSLSocketFactory getDefault() {
        try {
            Context context = MapSdkContext.getContext().getApplicationContext();
            return b.b(context);
        } catch (IOException | NoSuchAlgorithmException | CertificateException | KeyStoreException | IllegalAccessException | KeyManagementException | IllegalArgumentException e) {
            LogM.e(TAG, "Failed to get SecureSSLSocketFactory instance, ");
            throw new IllegalArgumentException("Failed to get SecureSSLSocketFactory instance, " + e, e);
        }
    }
}
