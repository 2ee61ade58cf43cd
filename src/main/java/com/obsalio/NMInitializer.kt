/*
 * Sets up the Obsalio core through App Startup, in this order: it makes sure WorkManager exists,
 * builds the dependency module, then registers the SDK lifecycle manager for activity callbacks.
 * WorkManager is first looked up; a default configuration is installed only if that lookup throws.
 * Lifecycle registration runs inline on the main thread and is otherwise posted to the main
 * looper, so it may finish after create returns. initializeComponents lets host code start this
 * initializer by hand through AppInitializer.
 */
package com.obsalio

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer

internal class NMInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        try {
            WorkManager.getInstance(context)
        } catch (e: Exception) {
            // WorkManager is not set up yet, so set it up with the default configuration
            WorkManager.initialize(context, Configuration.Builder().build())
        }

        // This runs after the WorkManager step above and gets the application context, not the
        // context passed in.
        NMMainModule.initializeDI(context.applicationContext)
        initLifeCycleObservers(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // WorkManager's own initializer runs first when App Startup discovers both; set up here
        // first, WorkManager would make that initializer fail.
        return listOf<Class<out Initializer<*>>>(WorkManagerInitializer::class.java)
    }

    private fun initLifeCycleObservers(context: Context) {
        val lifeCycleManager = NMSDKModule.lifeCycleManager

        // The registration always happens on the main thread; from any other thread it is queued
        // and the log line below can print first.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(lifeCycleManager)
        } else {
            val mainHandler = Handler(context.mainLooper)
            mainHandler.post(Runnable {
                (context.applicationContext as Application).registerActivityLifecycleCallbacks(lifeCycleManager)
            })
        }

        Log.i("NMInitializer", "ObsalioCore was initialized.")
    }

    companion object {
        @JvmStatic
        fun initializeComponents(context: Context) {
            // AppInitializer runs a component at most once and reuses the result on later calls,
            // so repeated calls do not repeat setup.
            AppInitializer.getInstance(context).initializeComponent(NMInitializer::class.java)
        }
    }
}
