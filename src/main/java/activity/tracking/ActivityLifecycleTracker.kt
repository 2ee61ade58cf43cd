/*
 * Follows the app's activity lifecycle to capture each resumed activity's decor view and to report
 * when the app gains or loses its started activities. On resume the window is stored in the stop
 * handler and captured once it has a size. The capture goes through the frame capturer if the
 * activity was created from saved state, and through a posted screenshot task otherwise. Start and
 * stop callbacks keep the view tracker's pendingEvents in step with started activities and fire
 * its trackingObserver.
 */
package activity.tracking

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.ui.hooks.HookRegistry
import app.ui.hooks.WindowAttachListener
import app.masking.MaskedViewUtils
import app.metadata.MaskedViewMetadata
import app.metadata.MaskedViewRef
import app.metadata.ViewWindowRef
import app.replay.ScreenshotRequest
import app.replay.SessionComponent
import app.replay.ViewScreenshotTask
import app.recording.ReplayLog
import handler.SessionStopHandler
import viewcontext.ViewContexts
import java.util.Date

internal class ActivityLifecycleTracker(
    private val trackerFactory: SessionComponent,
    private val uiState: SessionStopHandler,
    private val interceptorFactory: HookRegistry
) : Application.ActivityLifecycleCallbacks {

    /**
     * Interceptor obtained from [interceptorFactory], attached to the content,
     * decor view and window of each resumed activity.
     */
    private val interceptor : WindowAttachListener = interceptorFactory.imeHook

    /**
     * Fires once the decor view has a positive measured width and height, and unregisters itself
     * before capturing so later layout passes do not trigger further captures.
     */
    private class LayoutListener(
        private val view : View,
        private val tracker: ActivityLifecycleTracker,
        private val activity: Activity
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                tracker.trackActivityView(activity)
            }
        }
    }

    /**
     * Set by onActivityCreated when the activity came with saved state, and cleared after every
     * capture, so only the first capture after such a creation takes the frame-capturer path.
     */
    private var restoredFromBundle = false
    fun trackActivityView(activity : Activity) {
        val holder: ViewWindowRef = MaskedViewRef(activity.window.decorView, activity.window)
        if (restoredFromBundle) {
            val screenCapturer = trackerFactory.frameCapturer
            if (screenCapturer != null) {
                // Activity.getDisplay exists only from API 30, so API 29 and below read the
                // rotation from the window manager's default display; a null display counts as
                // rotation 0.
                val rotation = if (Build.VERSION.SDK_INT <= 29) {
                    activity.windowManager.defaultDisplay.rotation
                } else {
                    activity.display?.rotation ?: 0
                }
                // Maps the display rotation to its counter-rotation in degrees, e.g. ROTATION_90
                // gives 270; values outside the four constants give -1.
                val finalRotation = when (rotation) {
                    Surface.ROTATION_0 -> 0
                    Surface.ROTATION_90 -> 270
                    Surface.ROTATION_180 -> 180
                    Surface.ROTATION_270 -> 90
                    else -> -1
                }
                val view = holder.view
                if (view != null) {
                    val ctx = ViewContexts.metadataOf(view)
                    val request = ScreenshotRequest(screenCapturer,ctx,view,finalRotation)
                    screenCapturer.screenshotHandler.capture(holder, request)
                }
            }
        } else {
            val recorder = trackerFactory.cachedRecorder
            if (recorder != null) {
                if (recorder.listener != null) {
                    val timestamp = Date()
                    // When the holder is also MaskedViewMetadata, the task gets the view that
                    // resolveMaskedView returns for the decor view; otherwise it gets the decor
                    // view itself.
                    val view = if (holder is MaskedViewMetadata) holder.view?.let { MaskedViewUtils.resolveMaskedView(it) } else holder.view
                    if (view != null) {
                        // Posting runs the task from the view's message queue after the current
                        // callback returns, stamped with the time taken above.
                        view.post(ViewScreenshotTask(recorder, holder,timestamp,view))
                    }
                }
            }
        }
        restoredFromBundle = false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        restoredFromBundle = savedInstanceState != null
    }

    override fun onActivityDestroyed(activity: Activity) {
        ReplayLog.debug("Activity $activity Destroyed")
        val name = activity.javaClass.simpleName
        // Clears the stop handler's reference only if it still names this activity's class, so
        // destroying an earlier activity does not wipe a later one's.
        if (uiState.activityName == name) {
            uiState.viewRef = null
            uiState.activityName = null
        }
    }

    override fun onActivityPaused(activity: Activity) {
        ReplayLog.debug("Activity $activity Paused")
        trackerFactory.viewTracker?.let {
            it.pendingEvents.add(activityKey(activity))
        }
    }

    override fun onActivityResumed(activity: Activity) {
        ReplayLog.debug("Activity $activity Resumed")

        val view : View = activity.window.decorView
        val name = activity.javaClass.simpleName
        val holder = MaskedViewRef(
            view,
            activity.window
        )
        // Each resume overwrites the stop handler's reference with this activity's window.
        uiState.viewRef = holder
        uiState.activityName = name

        // A decor view with zero width and height has not been laid out yet, so capture waits for
        // LayoutListener; otherwise it happens now.
        if (view.height == 0 && view.width == 0)
            view.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(view,this,activity))
        else
            trackActivityView(activity)

        val group = activity.findViewById<ViewGroup>(android.R.id.content)
        interceptorFactory.viewTreeHook.interceptRoot(group)
        this.interceptor.attachToWindow(group,view,activity.window)

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        ReplayLog.debug("Activity $activity SaveInstanceState")
    }

    override fun onActivityStarted(activity: Activity) {
        ReplayLog.debug("Activity $activity Started")
        trackerFactory.viewTracker?.let { tracker ->
            val prevSize = tracker.pendingEvents.size
            tracker.pendingEvents.add(activityKey(activity))
            if (prevSize != tracker.pendingEvents.size &&
                tracker.pendingEvents.size==1 &&
                !tracker.active &&
                tracker.uiState.viewRef!=null) {
                    tracker.trackingObserver.onComplete(Date())
                }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        ReplayLog.debug("Activity $activity Stopped")
        trackerFactory.viewTracker?.let { tracker ->
            tracker.active = activity.isChangingConfigurations
            tracker.pendingEvents.remove(activityKey(activity))
            // onCancel fires when removing this key leaves pendingEvents empty, outside a
            // configuration change, while a window is recorded.
            if (tracker.pendingEvents.size==0 &&
                !tracker.active &&
                tracker.uiState.viewRef != null) {
                    tracker.trackingObserver.onCancel(Date())
                }
        }
    }

    /** One started activity: its class and instance, so a recreated activity counts as a new one. */
    private fun activityKey(activity: Activity) = Pair(activity.javaClass.name, System.identityHashCode(activity))
}
