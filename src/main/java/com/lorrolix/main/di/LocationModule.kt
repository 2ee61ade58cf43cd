/*
 * Chooses Google or Huawei location code from the services the context reports, passing the same
 * context on.
 */
package com.lorrolix.main.di

import android.content.Context

import com.lorrolix.main.location.GoogleLocationImpl
import com.lorrolix.main.location.HuaweiLocationImpl
import com.lorrolix.main.location.Location
import com.lorrolix.main.location.getAvailableService

object LocationModule {

    fun provideLocation(context: Context): Location {
        // With no else branch, each new platform value needs its own case here.
        return when (context.getAvailableService()) {
            com.lorrolix.main.location.DistributeType.GOOGLE_SERVICES -> GoogleLocationImpl(
                context
            )

            com.lorrolix.main.location.DistributeType.HUAWEI_SERVICES -> HuaweiLocationImpl(
                context
            )
        }
    }
}
