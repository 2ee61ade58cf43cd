/*
 * Turns raw touch, key and view callbacks into calls on parts of the session component: recorder,
 * UI-state tracker, gesture tracker and screenshotter. Each handler first reads its part and
 * returns when that part is null, so events are dropped while it is missing. Touch handling keeps
 * per-pointer touch sessions in the gesture tracker. Down and pointer-down go to onTouchDown,
 * moves add checkpoints, and up or pointer-up end sessions after a last onTouchMove. The
 * session-start event falls back to reflection when no current view is known.
 */
package zenletix

import android.app.Activity
import android.view.KeyEvent
import android.view.MotionEvent
import app.listeners.EventWrapper
import app.metadata.Checkpoint
import app.metadata.MaskedViewRef
import app.replay.LazySessionComponent
import app.replay.SessionComponent
import screenshot.CaptureComponent
import app.recording.ReplayLog
import viewcontext.ViewContexts
import java.util.Date
import kotlin.math.pow
import kotlin.math.sqrt

class EventHandlerImpl(
    tracker: LazySessionComponent,
    settings: CaptureComponent,
) : EventHandler {
    val tracker: SessionComponent = tracker

    /**
     * Does nothing while no recorder is set.
     */
    override fun recordView(target: MaskedViewRef?) {
        tracker.recorder?.record(target)
    }

    override fun logScreenViewSessionEvent() {
        val uiStateTracker = tracker.uiStateTracker ?: return
        var ref = uiStateTracker.uiState.viewRef

        // With no view known, the decor view of a running activity is used instead. If none is
        // found, no event is sent.
        if (ref?.view == null) {
            ReplayLog.warn("Generic Event: No activity provided by ActivityLifecycleCallbacks")
            val activity = findResumedActivity()
            if (activity != null) {
                ref = MaskedViewRef(activity.window.decorView, activity.window)
            } else {
                ReplayLog.error("Generic Event: Unable to get activity by reflection")
                ref = null
            }
        }

        val view = ref?.view
        if (view != null) {
            val vmd = ViewContexts.metadataOf(view)
            uiStateTracker.trackingObserver.onTagged(Date(), "GENERIC_START_SESSION", vmd, null)
        }
    }

    // Finds the first non-paused activity through the hidden ActivityThread records.
    private fun findResumedActivity(): Activity? {
        // Reads ActivityThread.mActivities by reflection. It returns the activity of the first
        // record, in the map's iteration order, whose paused field is false. Any exception along
        // the way, such as a missing field, a failed cast or a null record, gives null.
        return try {
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null)
            val activitiesField = activityThreadClass.getDeclaredField("mActivities")
            activitiesField.isAccessible = true
            val activities = activitiesField.get(activityThread) as Map<*, *>

            for (activityRecord in activities.values) {
                val activityRecordClass = activityRecord!!.javaClass
                val pausedField = activityRecordClass.getDeclaredField("paused")
                pausedField.isAccessible = true
                val paused = pausedField.getBoolean(activityRecord)
                if (!paused) {
                    val activityField = activityRecordClass.getDeclaredField("activity")
                    activityField.isAccessible = true
                    val activity = activityField.get(activityRecord) as Activity
                    return activity
                }
            }
            null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The cases match MotionEvent action codes: 0 down, 5 pointer down, 1 up, 2 move and 6 pointer
     * up. touchSessions is keyed by pointer id, while coordinates are read by pointer index.
     */
    override fun onTouchEvent(motionEvent: MotionEvent) {
        val gestureTracker = tracker.gestureTracker ?: return
        val wrapped = EventWrapper(motionEvent)
        val event = wrapped.event
        val pointerIndex = event.actionIndex
        val pointerId = event.getPointerId(pointerIndex)
        when (event.actionMasked) {
            0, 5 -> gestureTracker.onTouchDown(wrapped, pointerIndex, pointerId)
            1 -> {
                gestureTracker.onTouchMove(wrapped, pointerIndex, pointerId)
                // Last finger lifted, so every pointer's session is dropped.
                gestureTracker.touchSessions.clear()
            }
            2 -> {
                val num = event.pointerCount
                for (index in 0 until num) {
                    // A move without historical samples adds no checkpoint.
                    if (event.historySize > 0) {
                        val xCurrent = event.getX(index)
                        val xHistorical = event.getHistoricalX(index, 0)
                        val yCurrent = event.getY(index)
                        val yHistorical = event.getHistoricalY(index, 0)
                        // Positions are compared as truncated ints, so moving from 10.2 to 10.8
                        // counts as no movement.
                        if (xCurrent.toInt() == xHistorical.toInt() && yCurrent.toInt() == yHistorical.toInt()) {
                            continue
                        }
                        val touchSession = gestureTracker.touchSessions[event.getPointerId(index)]
                        if (touchSession != null) {
                            val x = event.getX(index)
                            val y = event.getY(index)
                            val points = touchSession.points
                            val checkpoint = points.last()
                            // A checkpoint is added only when the finger is at least maxPoints
                            // away from the last stored point. For example, going from (10,10) to
                            // (13,14) gives a distance of 5, which qualifies if maxPoints is 5.
                            // points.last() needs at least one point already stored.
                            val dist = sqrt(
                                (checkpoint.x - x).toDouble().pow(2.0) + (checkpoint.y - y).toDouble().pow(2.0)
                            )
                            if (dist >= touchSession.maxPoints) {
                                points.add(Checkpoint(Date().time, x.toInt(), y.toInt()))
                            }
                        }
                    }
                }
            }
            // Only the lifted pointer's session is removed. The others continue.
            6 -> {
                gestureTracker.onTouchMove(wrapped, pointerIndex, pointerId)
                gestureTracker.touchSessions.remove(pointerId)
            }
        }
    }

    override fun onKeyEvent(keyEvent: KeyEvent) {
        val gestureTracker = tracker.gestureTracker ?: return
        // Checking ACTION_UP alone means one back press fires onStart once, not on both down and
        // up.
        if (keyEvent.keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
            gestureTracker.trackingObserver.onStart(Date())
        }
    }

    override fun captureView(target: MaskedViewRef?, requestId: Int, value: Int) {
        val viewScreenshotter = tracker.viewScreenshotter ?: return
        // A null target returns without capturing.
        viewScreenshotter.captureView(target ?: return, requestId, value)
    }
}
