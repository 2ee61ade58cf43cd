/*
 * Context helpers for exiting and restarting the process, checking installed apps and permissions,
 * opening settings screens and sending the user to an app store. redirectToMarket asks
 * getAvailableService which store family to use, then delegates to redirectToAppGallery or
 * redirectToPlayStore. Each of those prefers the installed store app's own link and otherwise
 * opens a web page. The redirect helpers cast the context to MainActivity and restartApp casts it
 * to Activity, so they must be called with such a context.
 */
package com.lorrolix.main.extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Display
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import com.jakewharton.processphoenix.ProcessPhoenix
import com.sysabex.dssgate.DGLoginCoordinator
import com.lorrolix.main.AppIconType
import com.lorrolix.main.MainActivity
import com.lorrolix.main.PlatformImpl
import com.lorrolix.main.model.ServiceType
import com.lorrolix.main.util.ApplicationConstants
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun Context.closeApp() {
    // An activity is finished first, then exit(0) ends the whole process either way.
    if (this is Activity) finish()
    Runtime.getRuntime().exit(0)
}

fun Context.isAppInstalled(uri: String?): Boolean {
    if (uri == null) return false

    val packageManager = packageManager
    // Counts a package as installed only if it has a launcher intent, so an installed package
    // without a launchable activity returns false.
    return packageManager.getLaunchIntentForPackage(uri) != null
}

fun Context.isNotificationEnabled(): Boolean {
    return NotificationManagerCompat.from(this).areNotificationsEnabled()
}

fun Context.isLocationEnabled(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}

fun Context.isActivityRecognitionEnabled(): Boolean {
    // Before Android Q the activity recognition permission is not requested at runtime, so older
    // devices are treated as granted.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACTIVITY_RECOGNITION
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        true
    }
}

fun Context.openCustomSettings(action: String) {
    val intent = Intent()
    intent.action = action
    // Passes the package under the platform key and under plain "app_package"/"app_uid" keys, so
    // the target settings screen can identify this app by either.
    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    intent.putExtra("app_package", packageName)
    intent.putExtra("app_uid", applicationInfo.uid)
    startActivity(intent)
}

fun Context.openAppSettings() {
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", packageName, null)
    )
    startActivity(intent)
}

fun Context.redirectToPlayStore(
    mPackageName: String,
    playStoreWebUrl: String,
) {
    val appPackage = "market://details?id=$mPackageName"
    if (isAppInstalled("com.android.vending")) {
        (this as MainActivity).startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(appPackage)
            )
        )
    } else {
        (this as MainActivity).startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(playStoreWebUrl)
            )
        )
    }
}

fun Context.redirectToMarket(
    packageName: String,
    playStoreWebUrl: String
) {
    when (getAvailableService()) {
        ServiceType.HUAWEI_SERVICES -> {
            redirectToAppGallery(
                packageName,
                ApplicationConstants.HMS_PROJECT_APP_ID
            )
        }
        ServiceType.GOOGLE_SERVICES -> {
            redirectToPlayStore(packageName, playStoreWebUrl)
        }
    }
}

fun Context.redirectToAppGallery(mPackageName: String, appGalleryId: String?) {
    when {
        // Tries the AppGallery app first, then the web page if an id is known, and otherwise does
        // nothing.
        isAppInstalled("com.huawei.appmarket") -> {
            val appgURL = "appmarket://details?id=$mPackageName"
            (this as MainActivity).startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(appgURL)
                )
            )
        }

        appGalleryId != null -> {
            val huaweiWeb =
                "https://appgallery8.huawei.com/#/app/C$appGalleryId"
            (this as MainActivity).startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(huaweiWeb)
                )
            )
        }

        else -> return
    }
}

fun Context.showToast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, duration).show()
}

fun Context.restartApp(isLogout: Boolean = false) {
    if (isLogout) {
        // Logs out before the restart so the new process starts signed out.
        DGLoginCoordinator.logout(this, PlatformImpl.fastLoginAppId)
    }
    (this as Activity).changeAppIcon(AppIconType.DEFAULT.value)
    // Restart the process after a short delay
    GlobalScope.launch {
        // Waits 1000 ms on GlobalScope, then ProcessPhoenix starts a fresh process for this app.
        delay(1000.toLong())
        ProcessPhoenix.triggerRebirth(this@restartApp)
    }
}

fun Context.smallerQrDimension(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display: Display = windowManager.defaultDisplay
    val point = Point()

    display.getSize(point)
    val width = point.x
    val height = point.y

    // Takes three quarters of the shorter side, multiplying before dividing in integers; for
    // example, 1080x2340 gives 1080 * 3 / 4 = 810.
    return (if (width >= height) height else width) * 3 / 4
}

fun Context.getAvailableService(): ServiceType {
    val googleAPI = GoogleApiAvailability.getInstance()
    val googleResultCode = googleAPI.isGooglePlayServicesAvailable(this)
    // Huawei services are checked only when Google Play services is unavailable.
    if (googleResultCode != ConnectionResult.SUCCESS) {
        val huaweiAPI = HuaweiApiAvailability.getInstance()
        val resultCode = huaweiAPI.isHuaweiMobileServicesAvailable(this)
        return if (resultCode == com.huawei.hms.api.ConnectionResult.SUCCESS) {
            ServiceType.HUAWEI_SERVICES
        } else {
            // Falls back to GOOGLE_SERVICES even when neither service is available.
            ServiceType.GOOGLE_SERVICES
        }
    }
    return ServiceType.GOOGLE_SERVICES
}
