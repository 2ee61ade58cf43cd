/*
 * Builds the analytics senders by hand; each provider call constructs a new sender, and the
 * Firebase and Obsalio instances are passed into the analytics sender by the caller rather than
 * looked up here.
 */
package com.lorrolix.main.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.app
import com.google.firebase.ktx.Firebase
import com.lorrolix.main.util.adjust.AdjustSender
import com.lorrolix.main.util.adjust.AdjustSenderImpl
import com.lorrolix.main.util.analytics.AnalyticsSender
import com.lorrolix.main.util.analytics.AnalyticsSenderImpl
import com.lorrolix.main.util.obsalio.ObsalioSender
import com.lorrolix.main.util.obsalio.ObsalioSenderImpl

object AnalyticsModule {

    /**
     * The analytics sender needs Firebase and the Obsalio sender, so both must be provided first.
     */
    fun providesAnalyticsSender(
        firebaseAnalytics: FirebaseAnalytics,
        obsalioSender: ObsalioSender,
    ): AnalyticsSender {
        return AnalyticsSenderImpl(
            firebaseAnalytics = firebaseAnalytics,
            obsalioSender = obsalioSender,
        )
    }

    fun providesObsalioSender(): ObsalioSender {
        return ObsalioSenderImpl()
    }

    fun provideAdjustSender(): AdjustSender {
        return AdjustSenderImpl()
    }

    /**
     * Reads the default Firebase app, which must be initialized before this runs; getInstance
     * returns the same analytics object on repeated calls.
     */
    fun provideFirebaseAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
}
