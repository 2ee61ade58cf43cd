package app.session2

import app.replay.DefaultSessionComponent
import app.session2.NorlaVoCore.crashListener
import app.session2.NorlaVoCore.trackingObserverSlot
import com.google.gson.internal.c_2
import crashreporting.CrashReporter
import kotlinx.coroutines.h0_2
import zenletix.TrackerCore
import zenletix.TrackerHooks

 fun connectTrackingLayer() {
    // Unused; the branch below checks the tracker again.
    val tracking = TrackerHooks.isTrackingEnabled()
     // Throws unless startAgentInternals has already filled the slot.
     val observer = trackingObserverSlot.get()
         ?: throw UninitializedPropertyAccessException("trackingObserver")
     if (!TrackerHooks.isTrackingEnabled()) {
         c_2.Y("TrackingManager not initialized.")
     } else {
         val activityTracker =
             (TrackerCore.instance ?: error("You should initialize injection before using it!")).activityTracker
         activityTracker.setDelegate(
            DefaultSessionComponent(
                observer,
               activityTracker.uiState,
                activityTracker.screenshotHandler,
                activityTracker.maskingValidator
            )
        )
        h0_2(observer,
            (TrackerCore.instance ?: error("You should initialize injection before using it!")).settings.screenshotHandler
        )

         c_2.o0("Tracking layer connected")
    }

    // Runs whether or not tracking is enabled, so crash listening works without the tracking
    // layer.
    CrashReporter.listeners.add(crashListener ?: throw UninitializedPropertyAccessException("crashListener"))

    c_2.o0("Session replay agent working.")
}
