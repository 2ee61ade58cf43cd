package com.obsalio

import android.content.Context

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): holds the application context that the
   SDK's singletons (NMSDKModule) are built with. */
object NMMainModule {
    @Volatile
    private var appContext: Context? = null

    /** Keeps the application context (a later call from the same application changes nothing). */
    @JvmStatic
    fun initializeDI(context: Context) {
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun getContext(): Context =
        appContext ?: throw IllegalStateException("Obsalio is not initialized: call Obsalio.init() in the Application.")
}
