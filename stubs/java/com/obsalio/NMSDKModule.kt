package com.obsalio

import android.app.Application
import android.content.Context

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): the SDK's service locator. The parts are
   built on first use with the application context kept by NMMainModule, and built anew for a new application. */
object NMSDKModule {
    /** One logger for the process; it works before init too. */
    @JvmStatic
    val logger = ObsalioLogger()

    private class Graph(context: Context) {
        val storage: Storage = SharedPreferencesStorage(context)
        val stateManager = StateManager(storage)
        val requestSender = RequestSender(stateManager, NMSDKModule.logger)
        val actionManager = ActionManager(stateManager, requestSender, NMSDKModule.logger)
        val imageFetcher = NMImageFetcher(context)
        val notificationHelper = NMNotificationHelper(context, NMSDKModule.logger)
        val carouselManager = NMCarouselManager(context, notificationHelper, imageFetcher)
        val inAppMessageManager = InAppMessageManager(stateManager, actionManager, requestSender)
        val pushManager = PushManager()
        val lifeCycleManager: Application.ActivityLifecycleCallbacks = ActivityCallbacksHandler()
    }

    private var graph: Graph? = null
    private var graphContext: Context? = null

    @Synchronized
    private fun graph(): Graph {
        val context = NMMainModule.getContext()
        val current = graph
        if (current != null && graphContext === context) return current
        return Graph(context).also {
            graph = it
            graphContext = context
        }
    }

    @JvmStatic
    val storage: Storage get() = graph().storage

    @JvmStatic
    val stateManager: StateManager get() = graph().stateManager

    @JvmStatic
    val requestSender: RequestSender get() = graph().requestSender

    @JvmStatic
    val actionManager: ActionManager get() = graph().actionManager

    @JvmStatic
    val imageFetcher: NMImageFetcher get() = graph().imageFetcher

    @JvmStatic
    val notificationHelper: NMNotificationHelper get() = graph().notificationHelper

    @JvmStatic
    val carouselManager: NMCarouselManager get() = graph().carouselManager

    @JvmStatic
    val inAppMessageManager: InAppMessageManager get() = graph().inAppMessageManager

    @JvmStatic
    val pushManager: PushManager get() = graph().pushManager

    @JvmStatic
    val lifeCycleManager: Application.ActivityLifecycleCallbacks get() = graph().lifeCycleManager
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
