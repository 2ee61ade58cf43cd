package com.sysabex.loginsdk.helper;

/**
 * Logging switches shared by CommonFunctions and LogUtils.
 */
public class CommonVariables {

	public static boolean DEBUG_MODE = false;

	public static final String TAG = "Sysabex Login SDK";
}
