/*
 * Detects which mobile services platform a device can use by asking Google Play services first and
 * Huawei services second.
 */
package com.lorrolix.main.di

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

import org.koin.core.component.KoinComponent

object ServiceModule : KoinComponent {
    fun getAvailableService(context: Context): DistributeType {
        val googleApi = GoogleApiAvailability.getInstance()
        return when {
            // Checked first, so a device with both platforms working is reported as Google; Huawei
            // is used only when Google's answer is anything other than SUCCESS.
            googleApi.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS -> {
                DistributeType.GOOGLE_SERVICES
            }
            HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS -> {
                DistributeType.HUAWEI_SERVICES
            }
            // Falls back to Google services when neither is available
            else -> {
                DistributeType.GOOGLE_SERVICES
            }
        }
    }
}
