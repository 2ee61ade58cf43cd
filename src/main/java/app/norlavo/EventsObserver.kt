/*
 * Receives capture callbacks, builds one event object per callback from its metadata, and hands
 * each to enqueue with an optional bitmap. enqueue checks for a current visit id, gets a Context
 * through NorlaVoCore.runWithContext and launches an EnqueueEventJob on the observer's own scope.
 * The callbacks therefore return without waiting for encoding, storage or scheduling. The visit
 * state, task sender and config all come from the NorlaVoCore singleton, and each job reaches
 * them, the dispatchers and the image stores through this observer.
 */
package app.norlavo

import android.graphics.Bitmap
import app.imaging.ImageLifecycleListener
import app.model.ScreenshotInfoFactory
import app.metadata.Checkpoint
import app.metadata.CompoundButtonMetadata
import app.metadata.FragmentMetadata
import app.metadata.GestureMetadata
import app.metadata.InputEndMetadata
import app.metadata.InputStartMetadata
import app.metadata.KeyboardMetadata
import app.metadata.KeystrokeMetadata
import app.metadata.ResolutionMetadata
import app.metadata.TouchMetadata
import app.metadata.ViewMetadata
import app.metadata.WebViewMetadata
import app.recording.DispatchersWrapper
import app.screenshot.usecase.SaveScreenshotUseCase
import app.session2.NorlaVoCore
import app.recording.ReplayLog
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.events.AppTransition
import app.events.CompoundButtonEvent
import app.events.CompoundButtonSubtype
import app.events.DisplayViewEvent
import app.events.Event
import app.events.EventType
import app.events.FragmentEvent
import app.events.GestureEvent
import app.events.GesturePoint
import app.events.InputEndEvent
import app.events.InputStartEvent
import app.events.KeyboardBounds
import app.events.KeyboardHiddenEvent
import app.events.KeyboardShownEvent
import app.events.KeystrokeEvent
import app.events.LifecycleEvent
import app.events.NavigationEvent
import app.events.NavigationSubtype
import app.events.ResolutionEvent
import app.events.TouchEvent
import app.events.ScrollEvent
import app.events.UiMetadata
import app.events.WebViewLoadEvent
import java.util.Date
import java.util.UUID

public class EventsObserver(
    val imageStore: ScreenshotInfoFactory,
    val persister: SaveScreenshotUseCase
) : ImageLifecycleListener {
    val config = NorlaVoCore
    /**
     * The visit id is read twice per event: by enqueue before launching and again by
     * EnqueueEventJob when it runs.
     */
    val visitState = NorlaVoCore.eventStore
    val eventSender = NorlaVoCore.facebookTracker
    /**
     * Main is used for launching jobs; EnqueueEventJob switches to ioDispatcher only to persist
     * the screenshot, and BitmapEncoder also receives this wrapper.
     */
    val dispatchers = DispatchersWrapper(
        mainDispatcher = Dispatchers.Main,
        ioDispatcher = Dispatchers.IO
    )
    /**
     * The SupervisorJob keeps one failing event job from cancelling the scope, so later events can
     * still be launched on it.
     */
    val scope = CoroutineScope(dispatchers.mainDispatcher + SupervisorJob())

    /**
     * Records a NavigationEvent with the BACK subtype at the given time; no screenshot is
     * attached.
     */
    override fun onStart(date: Date) {
        enqueue(
            event = NavigationEvent(
                subtype = NavigationSubtype.BACK,
                startTime = date
            ),
            bitmap = null
        )
    }

    /**
     * Enqueues a lifecycle event for the move to background; like the navigation callbacks, it
     * passes no bitmap, so the job goes straight to TRACK_EVENT.
     */
    override fun onCancel(date: Date) {
        enqueue(
            event = LifecycleEvent(
                action = AppTransition.TO_BACKGROUND,
                startTime = date
            ),
            bitmap = null
        )
    }

    override fun onComplete(date: Date) {
        enqueue(
            event = LifecycleEvent(
                action = AppTransition.TO_FOREGROUND,
                startTime = date
            ),
            bitmap = null
        )
    }

    override fun onRemove(date: Date) {
        enqueue(
            event = NavigationEvent(
                subtype = NavigationSubtype.HOME,
                startTime = date
            ),
            bitmap = null
        )
    }

    override fun onFinish(date: Date) {
        enqueue(
            event = NavigationEvent(
                subtype = NavigationSubtype.RECENTS,
                startTime = date
            ),
            bitmap = null
        )
    }

    /**
     * The arguments go positionally into TouchEvent: duration, x, y, the separate time value, a
     * fresh random UUID string so each touch gets its own id, and the date as start time.
     */
    override fun onProgress(date: Date, time: Long, metadata: TouchMetadata) {
        enqueue(
            TouchEvent(
                metadata.duration,
                metadata.x,
                metadata.y,
                time,
                UUID.randomUUID().toString(),
                date
            ),
            null
        )
    }

    /**
     * Each checkpoint becomes a point whose elapsedTime is measured from the gesture's start date,
     * kept in checkpoint order. For example, a start at 1000 ms and a checkpoint at 1250 ms give
     * 250. The points carry no id.
     */
    override fun onError(date: Date, gesture: GestureMetadata) {
        val event = GestureEvent(startTime = date)
        for (point in gesture.checkpoints) {
            event.pointHistory.add(
                GesturePoint(
                    elapsedTime = point.timestamp - date.time,
                    x = point.x,
                    y = point.y,
                    id = null
                )
            )
        }
        enqueue(event, null)
    }

    /**
     * Records a DisplayViewEvent whose UI metadata carries the masked flag; the bitmap, if any,
     * becomes the event's screenshot.
     */
    override fun onSkipped(
        date: Date,
        viewMetadata: ViewMetadata,
        masked: Boolean,
        bitmap: Bitmap?
    ) {
        enqueue(
            event = DisplayViewEvent(
                uiMetadata = viewMetadata.toMetadata(masked),
                startTime = date
            ),
            bitmap = bitmap
        )
    }

    /**
     * Builds a KeystrokeEvent from the keystroke value and its input modification id, together
     * with the view's bounds and masked flag.
     */
    override fun onDownloaded(
        date: Date,
        viewMetadata: ViewMetadata,
        masked: Boolean,
        input: KeystrokeMetadata,
        bitmap: Bitmap?
    ) {
        enqueue(
            KeystrokeEvent(
                keystrokeValue = input.keystrokeValue,
                modificationId = input.inputModificationId,
                uiMetadata = viewMetadata.toMetadata(masked),
                startTime = date
            ),
            bitmap
        )
    }

    /**
     * type must be the exact name of an EventType constant, because EventType.valueOf throws
     * IllegalArgumentException otherwise. The UI metadata here is always marked unmasked.
     */
    override fun onTagged(date: Date, type: String, viewMetadata: ViewMetadata, bitmap: Bitmap?) {
        enqueue(
            DisplayViewEvent(
                eventType = EventType.valueOf(type),
                startTime = date,
                uiMetadata = viewMetadata.toMetadata(false)
            ),
            bitmap = bitmap
        )
    }

    /**
     * Builds the same DisplayViewEvent as onSkipped, with the start time taken from the time
     * parameter.
     */
    override fun onCached(time: Date, viewMetadata: ViewMetadata, masked: Boolean, bitmap: Bitmap?) {
        enqueue(
            DisplayViewEvent(
                startTime = time,
                uiMetadata = viewMetadata.toMetadata(masked)
            ),
            bitmap = bitmap
        )
    }

    /**
     * Height and width come from the view metadata, not from the resolution metadata, which
     * supplies only the orientation.
     */
    override fun onMemoryHit(
        date: Date,
        viewMetadata: ViewMetadata,
        masked: Boolean,
        resolution: ResolutionMetadata,
        bitmap: Bitmap?
    ) {
        enqueue(
            ResolutionEvent(
                orientation = resolution.orientation,
                height = viewMetadata.viewHeight,
                width = viewMetadata.viewWidth,
                uiMetadata = viewMetadata.toMetadata(masked),
                startTime = date
            ),
            bitmap
        )
    }

    /**
     * The scroll offsets come from the checkpoint, and the UI metadata comes from the host view.
     */
    override fun onLoadStart(
        date: Date,
        hostView: ViewMetadata,
        masked: Boolean,
        checkpoint: Checkpoint,
        bitmap: Bitmap?
    ) {
        enqueue(
            event = ScrollEvent(
                scrollX = checkpoint.x,
                scrollY = checkpoint.y,
                startTime = date,
                uiMetadata = hostView.toMetadata(masked)
            ),
            bitmap = bitmap
        )
    }

    /**
     * Records the fragment's name together with the view's UI metadata.
     */
    override fun onEncoded(
        date: Date,
        viewMetadata: ViewMetadata,
        masked: Boolean,
        fragment: FragmentMetadata,
        bitmap: Bitmap?
    ) {
        enqueue(
            event = FragmentEvent(
                uiMetadata = viewMetadata.toMetadata(masked),
                fragmentName = fragment.name,
                startTime = date
            ),
            bitmap = bitmap
        )
    }

    override fun onResized(
        date: Date,
        viewMetadata: ViewMetadata,
        masked: Boolean,
        compoundButtonMetadata: CompoundButtonMetadata,
        bitmap: Bitmap?
    ) {
        // CompoundButtonSubtype is looked up by the action's constant name. Each action constant
        // therefore needs a subtype with the same name, or valueOf throws
        // IllegalArgumentException.
        enqueue(
            event = CompoundButtonEvent(
                subtype = CompoundButtonSubtype.valueOf(compoundButtonMetadata.action.name),
                uiMetadata = viewMetadata.toMetadata(masked),
                startTime = date
            ),
            bitmap = bitmap
        )
    }

    /**
     * This callback has no bitmap parameter, so an input start event never carries a screenshot.
     */
    override fun onDiskHit(date: Date, viewMetadata: ViewMetadata, masked: Boolean, input: InputStartMetadata) {
        enqueue(
            InputStartEvent(
                name = input.name,
                elementId = input.field,
                value = input.value,
                modificationId = input.inputModificationId,
                uiMetadata = viewMetadata.toMetadata(masked),
                startTime = date
            ),
            bitmap = null
        )
    }

    /**
     * Copies name, field, value, duration and modification id into an InputEndEvent; unlike
     * onDiskHit, it forwards the bitmap.
     */
    override fun onCacheMiss(
        date: Date,
        viewMetadata: ViewMetadata,
        masked: Boolean,
        keystroke: InputEndMetadata,
        bitmap: Bitmap?
    ) {
        enqueue(
            InputEndEvent(
                name = keystroke.name,
                elementId = keystroke.field,
                value = keystroke.value,
                durationMillis = keystroke.duration,
                modificationId = keystroke.inputModificationId,
                uiMetadata = viewMetadata.toMetadata(masked),
                startTime = date
            ),
            bitmap = bitmap
        )
    }

    /**
     * Records the loaded URL with the view's UI metadata.
     */
    override fun onTransformed(
        date: Date,
        viewMetadata: ViewMetadata,
        masked: Boolean,
        webView: WebViewMetadata,
        bitmap: Bitmap?
    ) {
        enqueue(
            WebViewLoadEvent(
                uiMetadata = viewMetadata.toMetadata(masked),
                url = webView.url,
                startTime = date
            ),
            bitmap = bitmap
        )
    }

    override fun onDecoded(
        date: Date,
        viewMetadata: ViewMetadata,
        masked: Boolean,
        keyboard: KeyboardMetadata,
        bitmap: Bitmap?
    ) {
        // isOpen picks the event type: an open keyboard yields a KeyboardShownEvent with its
        // bounds, and a closed one yields a KeyboardHiddenEvent with no bounds.
        val isOpen = keyboard.isOpen
        ReplayLog.debug("Keyboard change [isOpen: $isOpen]")
        enqueue(
            event = if (isOpen) {
                KeyboardShownEvent(
                    keyboardFrame = KeyboardBounds(
                        x = keyboard.x,
                        y = keyboard.y,
                        width = keyboard.width,
                        height = keyboard.height
                    ),
                    uiMetadata = viewMetadata.toMetadata(masked),
                    startTime = date
                )
            } else {
                KeyboardHiddenEvent(
                    uiMetadata = viewMetadata.toMetadata(masked),
                    startTime = date
                )
            },
            bitmap = bitmap
        )
    }

    /**
     * Drops the event with a warning when no visit is active. Otherwise the work runs
     * asynchronously, so the caller gets no result or error from it. The event object is handed to
     * the job and is changed there when a screenshot is saved.
     */
    fun enqueue(event: Event, bitmap: Bitmap?) {
        if (visitState.visitId != null) {
            event.eventType.toString()
            // ReplayAction kind 0: with the context runWithContext passes, the job runs on the observer's scope.
            config.runWithContext { context -> scope.launch { EnqueueEventJob(bitmap, this@EventsObserver, event, context).run() } }
        } else {
            ReplayLog.warn("There is no valid visit id")
        }
    }

    companion object {
        /**
         * Copies the view's size and position into UiMetadata with the given masked flag; each
         * view-based event built here uses it for its uiMetadata.
         */
        internal fun ViewMetadata.toMetadata(flag: Boolean) = UiMetadata(
            height = viewHeight,
            width = viewWidth,
            positionX = positionX,
            positionY = positionY,
            isMasked = flag
        )
    }
}
