/*
 * Starts the agent internals for an application by filling the shared NorlaVoCore state that other
 * code reads later. It stores the context, initialises the injector and logging, and queues saving
 * the config. It then wires lifecycle callbacks, the events observer and the crash listener, and
 * finally configures masking. It must run before connectTrackingLayer, which throws while the
 * observer slot or crashListener is still empty.
 */
package app.session2

import android.app.Application
import app.config.ConfigurationWrapper
import app.config.PreferencesConfig
import app.injection.Injector
import app.listeners.EventUtils
import app.model.ScreenshotInfoFactory
import app.screenshot.usecase.SaveScreenshotUseCase
import app.session2.NorlaVoCore.activityCallbacks
import app.session2.NorlaVoCore.agentConfigSlot
import app.session2.NorlaVoCore.appContext
import app.session2.NorlaVoCore.crashListener
import app.session2.NorlaVoCore.lifecycleTracker
import app.session2.NorlaVoCore.trackingObserverSlot
import app.session3.CrashHandlerAdapter
import app.norlavo.EventsObserver
import app.tasks.TaskType
import app.recording.ReplayLog
import masking.MaskingLevelConfig
import zenletix.TrackerHooks

fun startAgentInternals(application: Application,  config: ConfigurationWrapper) {
        appContext= application.applicationContext

        // This must come before the getInstance call below, which reads the snapshot queue from
        // the injector.
        Injector.InjectorHolder.init(appContext ?: throw UninitializedPropertyAccessException("appContext"))

        ReplayLog.enabled = config.loggingEnabled
        val params = ConfigParams(
            config.loggingEnabled,
            config.certificateValidation,
            config.appId,config.beaconUrl
        )

        launchBackgroundTask(TaskType.SAVE_AGENT_CONFIG, params)
        agentConfigSlot.set( PreferencesConfig(application))

        // The listener is added before the callbacks are registered, so foreground and background
        // events reach the sync scheduler from the start.
        activityCallbacks.addListener( AppLifecycleListener())
        application.registerActivityLifecycleCallbacks(activityCallbacks)

        val replayController = ScreenshotInfoFactory()
        val saveScreenshotUseCase = SaveScreenshotUseCase(
            Injector.InjectorHolder.getInstance().appDependencies.snapshotQueue
        )
        trackingObserverSlot.set( EventsObserver(replayController, saveScreenshotUseCase))

        crashListener =  CrashHandlerAdapter(lifecycleTracker)

        // The tracker is only initialised when it is not already enabled, so an existing tracker
        // setup is not initialised a second time.
        if (!TrackerHooks.isTrackingEnabled()) {
            TrackerHooks.init(application)
        }
        TrackerHooks.configuration.setMaskingLevelConfig(MaskingLevelConfig.Default)
        ReplayLog.debug("Session replay agent started.")
    }
