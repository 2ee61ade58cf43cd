/*
 * Names the client platform a request comes from, with UNDEFINED as the fallback for unknown
 * names.
 */
package com.sysabex.dssgate.client.model;

public enum NativeType {

    IOS,
    ANDROID,
    IOS_WIDGET,
    ANDROID_WIDGET,
    WEB,
    UNDEFINED;

    /**
     * Enum.valueOf throws on a null or unmatched name, and both cases become UNDEFINED. The match
     * is case-sensitive, so "android" also gives UNDEFINED.
     */
    public static NativeType valueOfNativeType(final String pName) {
        try {
            return NativeType.valueOf(pName);
        } catch (final Exception pE) {
            return NativeType.UNDEFINED;
        }
    }

    public boolean isAndroid() {
        return equals(NativeType.ANDROID);
    }

    public boolean isIOS() {
        return equals(NativeType.IOS);
    }

    public boolean isWEB() {
        return equals(NativeType.WEB);
    }

    public boolean isWidget() {
        return equals(NativeType.ANDROID_WIDGET) || equals(NativeType.IOS_WIDGET);
    }

}
