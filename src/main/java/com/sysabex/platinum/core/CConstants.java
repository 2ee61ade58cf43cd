package com.sysabex.platinum.core;

/**
 * Gives access to the SSL pinning keys held in the native "constants" library.
 */
public final class CConstants {

    /**
     * Single shared holder; the native methods are instance methods, so callers go through this
     * object.
     */
    public static final CConstants instance = new CConstants();

    static {
        // Static initializer runs before any native call, so getSslKey* resolve against the loaded
        // "constants" library.
        System.loadLibrary("constants");
    }

    private CConstants() {
    }

    public final native String getSslKey();

    public final native String getSslKey2();

    public final native String getSslKey3();
}
