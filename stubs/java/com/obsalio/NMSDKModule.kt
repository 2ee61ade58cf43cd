package com.obsalio

import android.app.Application
import android.content.Context

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): the SDK's service locator. Each part is
   built on first use with the context kept by NMMainModule. */
object NMSDKModule {
    @JvmStatic
    val logger: ObsalioLogger by lazy { ObsalioLogger() }

    @JvmStatic
    val storage: Storage by lazy { SharedPreferencesStorage(NMMainModule.getContext()) }

    @JvmStatic
    val stateManager: StateManager by lazy { StateManager(storage) }

    @JvmStatic
    val requestSender: RequestSender by lazy { RequestSender(stateManager, logger) }

    @JvmStatic
    val actionManager: ActionManager by lazy { ActionManager(stateManager, requestSender, logger) }

    @JvmStatic
    val imageFetcher: NMImageFetcher by lazy { NMImageFetcher(NMMainModule.getContext()) }

    @JvmStatic
    val notificationHelper: NMNotificationHelper by lazy { NMNotificationHelper(NMMainModule.getContext(), logger) }

    @JvmStatic
    val carouselManager: NMCarouselManager by lazy { NMCarouselManager(NMMainModule.getContext(), notificationHelper, imageFetcher) }

    @JvmStatic
    val inAppMessageManager: InAppMessageManager by lazy { InAppMessageManager(stateManager, actionManager, requestSender) }

    @JvmStatic
    val pushManager: PushManager by lazy { PushManager() }

    @JvmStatic
    val lifeCycleManager: Application.ActivityLifecycleCallbacks by lazy { ActivityCallbacksHandler() }
}

/** The SDK's key/value store on the "obsalio" shared preferences. */
internal class SharedPreferencesStorage(context: Context) : Storage {
    private val prefs = context.getSharedPreferences("obsalio", Context.MODE_PRIVATE)

    override fun put(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    override fun get(key: String): String? = prefs.getString(key, null)

    override fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
