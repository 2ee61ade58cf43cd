/*
 * Connects the events observer to the tracking layer and registers the crash listener with
 * CrashReporter. It needs startAgentInternals to have filled trackingObserverSlot and
 * crashListener, otherwise it throws. When tracking is not enabled it only logs an error, but the
 * crash listener is still added.
 */
package app.session2

import app.replay.DefaultSessionComponent
import app.replay.ScreenshotObserverLink
import app.session2.NorlaVoCore.crashListener
import app.session2.NorlaVoCore.trackingObserverSlot
import app.recording.ReplayLog
import crash.CrashReporter
import zenletix.TrackerCore
import zenletix.TrackerHooks

 fun connectTrackingLayer() {
    val tracking = TrackerHooks.isTrackingEnabled()
     val observer = trackingObserverSlot.get()
         ?: throw UninitializedPropertyAccessException("trackingObserver")
     if (!TrackerHooks.isTrackingEnabled()) {
         ReplayLog.error("TrackingManager not initialized.")
     } else {
         val activityTracker =
             (TrackerCore.instance ?: error("You should initialize injection before using it!")).activityTracker
         // Replaces the tracker's delegate with one that feeds the observer, reusing the tracker's
         // own UI state, screenshot handler and masking validator.
         activityTracker.delegate =
            DefaultSessionComponent(
                observer,
               activityTracker.uiState,
                activityTracker.screenshotHandler,
                activityTracker.maskingValidator
            )
        ScreenshotObserverLink(observer,
            (TrackerCore.instance ?: error("You should initialize injection before using it!")).settings.screenshotHandler
        )

         ReplayLog.debug("Tracking layer connected")
    }

    CrashReporter.listeners.add(crashListener ?: throw UninitializedPropertyAccessException("crashListener"))

    ReplayLog.debug("Session replay agent working.")
}
