/*
 * Resolves a service URL through the GRS library for the maps code, keeping one client for the
 * whole process. A call to syncQueryGRS gathers device, app and country fields in initGrsParams.
 * It then copies them with all whitespace stripped in sanitizeInfo, initialises the GRS SDK with
 * that copy and asks it for the URL of a service name and key. The Context handed to the first
 * getClient call is kept and used both for SDK init and for reading the app's version name.
 */
package com.huawei.hms.maps.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hms.framework.network.grs.GrsApi;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.maps.util.LogM;

public class GrsClient {

    private static final String CLASS_NAME = "com.huawei.hms.maps.utils.GrsClient";

    private static final String DEFAULT_COUNTRY = "CN"; // 默认返回CN
    /**
     * Created lazily by getClient; every later call returns this same object.
     */
    private static GrsClient clientInstance;
    private static final String TAG = "GrsClient";
    /**
     * Sent to GRS as the app name and never changed after construction.
     */
    private String appName = "hmsmap";
    private Context context;

    private GrsClient(Context context) {
        this.context = context;
        LogM.i(TAG, "GrsClient init, appName is: " + appName);
    }

    /**
     * Remove space from GrsBaseInfo
     *
     * @param grsBaseInfo GrsBaseInfo.
     * @return GrsBaseInfo without space.
     */
    private GrsBaseInfo sanitizeInfo(GrsBaseInfo grsBaseInfo) {
        // Builds a fresh GrsBaseInfo rather than editing the argument and copies nine fields into
        // it; a null field becomes an empty string, and a model such as "Model X 1" goes out as
        // "ModelX1".
        GrsBaseInfo info = new GrsBaseInfo();
        info.setAndroidVersion(removeWhitespace(grsBaseInfo.getAndroidVersion()));
        info.setAppName(removeWhitespace(grsBaseInfo.getAppName()));
        info.setDeviceModel(removeWhitespace(grsBaseInfo.getDeviceModel()));
        info.setIssueCountry(removeWhitespace(grsBaseInfo.getIssueCountry()));
        info.setRegCountry(removeWhitespace(grsBaseInfo.getRegCountry()));
        info.setRomVersion(removeWhitespace(grsBaseInfo.getRomVersion()));
        info.setSerCountry(removeWhitespace(grsBaseInfo.getSerCountry()));
        info.setUid(removeWhitespace(grsBaseInfo.getUid()));
        info.setVersionName(removeWhitespace(grsBaseInfo.getVersionName()));
        return info;
    }


    /**
     * Double-checked under the class lock so that concurrent first calls build one client; the
     * context passed to any call after the first is ignored.
     */
    public static GrsClient getClient(Context context) {
        if (clientInstance == null) {
            synchronized (GrsClient.class) {
                if (clientInstance == null) {
                    clientInstance = new GrsClient(context);
                }
            }
        }
        return clientInstance;
    }

    /**
     * Initialize the GRS parameters.
     *
     * @param country Client country code set by user.
     * @return GRS base info.
     */
    public GrsBaseInfo initGrsParams(String country) {
        GrsBaseInfo info = new GrsBaseInfo();
        info.setAndroidVersion(Build.VERSION.RELEASE);
        info.setDeviceModel(Build.MODEL);
        info.setRomVersion(HwBuildEx.EMUI_VERSION);
        info.setAppName(appName);
        // A null or empty country falls back to CN, so the SDK always receives a service country.
        String serCountry = TextUtils.isEmpty(country) ? DEFAULT_COUNTRY : country;
        info.setSerCountry(serCountry);
        info.setVersionName(getVersionName(context));
        return info;
    }

    /**
     * Query URL by GRS service name and key.
     *
     * @param serviceName Service name.
     * @param key Key.
     * @return URL, or an empty string if none was found.
     */
    public String syncQueryGRS(String serviceName, String key) {
        // Parameter verification:
        if (serviceName == null || key == null) {
            throw new IllegalArgumentException("service, key must not be null");
        }
        // The country code is upper-cased before use, so a value such as "de" is sent as "DE".
        String serCountry = CountryCode.getGrsCountryCode().toUpperCase();
        GrsBaseInfo grsBaseInfo = initGrsParams(serCountry);
        GrsBaseInfo info = sanitizeInfo(grsBaseInfo);
        // The SDK is initialised with the freshly built info before the lookup, on every query
        // rather than once.
        GrsApi.grsSdkInit(context, info);
        String url = GrsApi.synGetGrsUrl(serviceName, key);
        // A null result and an empty result are treated alike, and both yield an empty string,
        // never null.
        if (TextUtils.isEmpty(url)) {
            LogM.e(TAG, "Query GRS returns a null or an empty.");
            return "";
        } else {
            LogM.d(TAG, "Query GRS success, url: " + url);
            return url;
        }
    }

    private String removeWhitespace(String value) {
        if (value != null) {
            // \s matches spaces, tabs and line breaks, and all of them are removed.
            return value.replaceAll("\\s", "");
        }
        return "";
    }

    /**
     * Every failure path (no PackageManager, no PackageInfo, an unknown package name or a null
     * versionName) returns an empty string instead of throwing.
     */
    private String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        if (manager == null) {
            LogM.e(TAG, "Failed to get instance of PackageManager.");
            return "";
        }
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            if (info == null) {
                LogM.e(TAG, "An error occurred while read Package-Info(versionName).");
                return "";
            }
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogM.e(TAG, "An error occurred while read Package-Info(versionName).");
        }
        return "";
    }
}
