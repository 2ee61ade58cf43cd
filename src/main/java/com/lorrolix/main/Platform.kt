package com.lorrolix.main

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import com.lorrolix.main.android.BuildConfig

/**
 * What the shared layer needs to know about the device: it goes into every request's headers
 * (App-Version, Os-Version, App-Connection, User-Operator) and into the user agent.
 */
interface Platform {
    val appVersion: String
    val osVersion: String
    val network: String
    val operatorName: String
}

/**
 * Fixed facts of this build: the channel names sent as Channel-Type / App-Channel-Type and the
 * application id registered with the fast login (Digital Gate) service.
 */
object PlatformImpl {
    const val fastLoginAppId: Int = 100
    const val name: String = "ANDROID"
    const val platformName: String = "android"
}

/**
 * The Android side of [Platform], read from the running device.
 */
class AndroidPlatform(private val context: Context) : Platform {

    override val appVersion: String = BuildConfig.VERSION_NAME

    override val osVersion: String = Build.VERSION.RELEASE ?: ""

    /** "WIFI", "CELLULAR", "ETHERNET", or "NONE" when there is no active connection. */
    override val network: String
        get() {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val capabilities = try {
                manager?.getNetworkCapabilities(manager.activeNetwork)
            } catch (e: SecurityException) {
                null
            } ?: return "NONE"
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
                else -> "NONE"
            }
        }

    /** Name of the registered mobile operator, empty without a SIM. */
    override val operatorName: String
        get() = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            ?.networkOperatorName.orEmpty()
}

/**
 * User agent of the app's HTTP requests and web views, e.g.
 * "Platinum/10.6.4 (ANDROID 13; Pixel 7)".
 */
fun Platform.getUserAgentString(): String =
    "Platinum/$appVersion (${PlatformImpl.name} $osVersion; ${Build.MODEL})"
