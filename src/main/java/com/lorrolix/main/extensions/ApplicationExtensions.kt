/*
 * Starts the Adjust SDK in the production environment. It first registers a lifecycle callback,
 * sets assert-level logging and reads the OAID, then calls Adjust.onCreate with the built config.
 */
package com.lorrolix.main.extensions

import android.app.Application
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.adjust.sdk.oaid.AdjustOaid
import com.lorrolix.main.util.ApplicationConstants
import com.lorrolix.main.util.TActivityLifecycleCallBacks

fun Application.initAdjust() {
    val appToken = ApplicationConstants.ADJUST_APP_TOKEN
    val environment: String = AdjustConfig.ENVIRONMENT_PRODUCTION
    registerActivityLifecycleCallbacks(TActivityLifecycleCallBacks())
    val config = AdjustConfig(this, appToken, environment)

    // Change the log level.
    config.setLogLevel(LogLevel.ASSERT)
    // Runs before Adjust.onCreate so that the OAID read happens before the SDK starts.
    AdjustOaid.readOaid(this)
    // Initialise the SDK.
    Adjust.onCreate(config)
}
