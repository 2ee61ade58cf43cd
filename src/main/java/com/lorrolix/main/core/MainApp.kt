/*
 * Application class that, in the main process, starts Koin with a context, an OkHttp client
 * carrying a Chucker interceptor and a token refresher. It then reads boolean properties through
 * Koin to decide whether to start Adjust and whether to turn off Crashlytics, Facebook
 * auto-logging and Analytics. After that it starts Obsalio with keys and sender IDs from
 * ApplicationConstants and asks Play services to update the security provider in the background.
 * In a process whose name ends in ":phoenix" it returns right after super.onCreate, so none of
 * this setup runs there. A static instance, set at construction, gives other code the application
 * context.
 */
package com.lorrolix.main.core

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.util.Log
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.facebook.FacebookSdk
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obsalio.NMActivityLifecycleCallbacks
import com.obsalio.Obsalio
import com.obsalio.ObsalioConfiguration
import com.obsalio.nmfcm.NMFCMProvider
import com.lorrolix.main.AppIconType
import com.lorrolix.main.getBoolProperty
import com.lorrolix.main.initKoin
import com.lorrolix.main.extensions.initAdjust
import com.lorrolix.main.ktor.TokenRefresher
import com.lorrolix.main.util.ApplicationConstants
import com.lorrolix.main.util.TokenRefresherImpl
import dagger.hilt.android.HiltAndroidApp
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.dsl.module

@HiltAndroidApp
class MainApp : Hilt_MainApp(), KoinComponent {

    companion object {
        /**
         * Assigned in the constructor, so it is set before onCreate runs; reading it before any
         * MainApp is constructed throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MainApp

        fun applicationContext(): Context {
            return instance.applicationContext
        }
    }

    var isCurrentPageIsChatBot = false
    var isChatBotActive = false
    var isChatbotBubbleActive = false
    var appIcon = AppIconType.DEFAULT.value

    init {
        instance = this
    }

    override fun onCreate() {

        // Both hooks run before super.onCreate and before the process check, so they are set up in
        // every process, including the ":phoenix" one.
        replay.NorlaVoHooks.initReplay(this)
        rum.webrequest.ClickTracker.init(this)

        super.onCreate()
        val pid = android.os.Process.myPid()
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as not phoenix; a match needs this pid and a name such as
        // "com.example:phoenix".
        val isPhoenixProcess = manager.runningAppProcesses?.any {
            it.pid == pid && it.processName.endsWith(":phoenix")
        } ?: false

        if (isPhoenixProcess) {
            // Don't initialize the app if it's running in the Phoenix process
            return
        }

        val koinApplicationModule = module {
            single<Context> { this@MainApp }

            single {
                OkHttpClient.Builder()
                    .addInterceptor(ChuckerInterceptor(get<Context>()))
                    .build()
            }

            single<TokenRefresher> {
                // Every lookup returns the same TokenRefresherImpl object.
                TokenRefresherImpl
            }
        }

        // Koin must be started before the property switches below are read and before Obsalio and
        // Adjust are set up.
        initKoin(koinApplicationModule)
        // Remote switches: Adjust runs unless explicitly switched off
        if (getBoolProperty("switch.adjust") != false) {
            initAdjust()
        }
        initObsalio()
        // The property is nullable. An unset switch (null) or true leaves Crashlytics as it is,
        // and only an explicit false turns it off. The Facebook and Analytics switches work the
        // same way, while Adjust starts on null or true.
        if (getBoolProperty("switch.crashlytics") == false) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
        }

        if (getBoolProperty("switch.facebook") == false) {
            FacebookSdk.setAutoLogAppEventsEnabled(false)
        }

        if (getBoolProperty("switch.google.analytics") == false) {
            FirebaseAnalytics.getInstance(applicationContext)
                .setAnalyticsCollectionEnabled(false)
        }

        upgradeSecurityProvider()

    }

    private fun initObsalio() {
        // The lifecycle callbacks are registered before Obsalio.init.
        registerActivityLifecycleCallbacks(NMActivityLifecycleCallbacks(this))

        val builder = ObsalioConfiguration.Builder()
        builder.baseUrl(builder.getBaseUrl())
            .apiKey(ApplicationConstants.OBSALIO_API_KEY)
            .addProvider(NMFCMProvider())
            .firebaseSenderId(ApplicationConstants.FIREBASE_PROJECT_NUMBER)
            .huaweiSenderId(ApplicationConstants.HMS_PROJECT_APP_ID)
            .logging(false)
        val configuration = builder.build(this)

        Obsalio.init(configuration)
        Obsalio.enablePopupPresentation()
    }

    private fun upgradeSecurityProvider() {
        ProviderInstaller.installIfNeededAsync(
            this,
            object : ProviderInstaller.ProviderInstallListener {
                override fun onProviderInstalled() {
                    Log.d("onProviderInstalled", "onProviderInstalled")
                }

                // On failure, GoogleApiAvailability shows a system notification for the error
                // code; onCreate does not wait for either callback.
                override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
                    Log.d("onProviderInstallFailed", "onProviderInstallFailed")
                    val instance = GoogleApiAvailability.getInstance()
                    instance.showErrorNotification(this@MainApp, errorCode)
                }
            }
        )
    }
}
