package com.sysabex.platinum.crypto;

/**
 * Turns the values kept hidden (the pinned host, the pinning keys of the native constants library)
 * into their usable form. The cipher and its key are not part of this repository, so nothing is
 * decoded here: each value is handed on as given, which is the form the native stand-in supplies.
 */
public final class CipherUtil {

    private CipherUtil() {
    }

    public static String decrypt(String value) {
        return value;
    }

    public static String decryptHost(String host) {
        return host;
    }
}
