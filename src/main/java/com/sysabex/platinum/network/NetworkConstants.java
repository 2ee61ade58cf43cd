/*
 * Singleton holding the server host and three SSL key strings. Each is decrypted once through
 * CipherUtil when the class initializes and is then served through getters.
 */
package com.sysabex.platinum.network;

import com.sysabex.platinum.core.CConstants;
import com.sysabex.platinum.crypto.CipherUtil;
import com.sysabex.platinum.util.ServerConfig;

public final class NetworkConstants {

    public static final NetworkConstants INSTANCE = new NetworkConstants();
    /**
     * Unlike the keys this is not final, so setBASE_URL_WITHOUT_PROTOCOL can replace it for every
     * caller at runtime.
     */
    private static String BASE_URL_WITHOUT_PROTOCOL = CipherUtil.decryptHost(ServerConfig.HOST);
    /**
     * The keys are read from CConstants.instance, so that object must be ready before this class
     * loads.
     */
    private static final String SSL_KEY = CipherUtil.decrypt(CConstants.instance.getSslKey());
    private static final String SSL_KEY2 = CipherUtil.decrypt(CConstants.instance.getSslKey2());
    private static final String SSL_KEY3 = CipherUtil.decrypt(CConstants.instance.getSslKey3());

    private NetworkConstants() {
    }

    public final String getBASE_URL_WITHOUT_PROTOCOL() {
        return BASE_URL_WITHOUT_PROTOCOL;
    }

    public final String getSSL_KEY() {
        return SSL_KEY;
    }

    public final String getSSL_KEY2() {
        return SSL_KEY2;
    }

    public final String getSSL_KEY3() {
        return SSL_KEY3;
    }

    public final void setBASE_URL_WITHOUT_PROTOCOL(String v) {
        BASE_URL_WITHOUT_PROTOCOL = v;
    }
}
