package com.sysabex.platinum.util

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import com.sysabex.lib.mapkit.provider.MapProvider

/** Which mobile service the device has for step data (and maps): Google's first, else Huawei's. */
class HealthServiceResolver {
    companion object {
        @JvmStatic
        fun resolve(context: Context): MapProvider = when {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS ->
                MapProvider.GOOGLE_SERVICES
            HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) ==
                com.huawei.hms.api.ConnectionResult.SUCCESS -> MapProvider.HUAWEI_SERVICES
            else -> MapProvider.NONE
        }

        @JvmStatic
        fun getAvailableService(context: Context): MapProvider = resolve(context)
    }
}
