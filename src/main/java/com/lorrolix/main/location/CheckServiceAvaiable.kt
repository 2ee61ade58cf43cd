/*
 * Picks the location provider family by querying Google, then Huawei, service availability.
 */
package com.lorrolix.main.location

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

fun Context.getAvailableService(): DistributeType {
    return when {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS -> {
            DistributeType.GOOGLE_SERVICES
        }
        // Reached only when Google does not report SUCCESS; if Huawei fails too, the result still
        // falls back to GOOGLE_SERVICES.
        HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == ConnectionResult.SUCCESS -> {
            DistributeType.HUAWEI_SERVICES
        }
        else -> DistributeType.GOOGLE_SERVICES
    }
}
