package app.norlavo

import android.graphics.Bitmap
import app.imaging.ImageLifecycleListener
import app.listeners.GeofenceState
import app.metadata.Checkpoint
import app.metadata.CompoundButtonMetadata
import app.metadata.FragmentMetadata
import app.metadata.GestureMetadata
import app.metadata.InputEndMetadata
import app.metadata.InputStartMetadata
import app.metadata.KeyboardMetadata
import app.metadata.KeystrokeMetadata
import app.metadata.ResolutionMetadata
import app.metadata.ScrollMetadata
import app.metadata.ViewMetadata
import app.metadata.WebViewMetadata
import app.recording.DispatchersWrapper
import app.screenshot.usecase.SaveScreenshotUseCase
import app.session2.NorlaVoCore
import com.google.gson.internal.c_2
import com.google.gson.internal.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
import zenletix.TransitionEvent
import app.events.UiMetadata
import zenletix.ViewInteractionEvent
import app.events.WebViewLoadEvent
import java.util.Date
import java.util.UUID

/**
 * Turns each ImageLifecycleListener callback into an Event and queues it via enqueue; the callback
 * names do not match the events they produce.
 */
public class EventsObserver(
    val imageStore: GeofenceState,
    val persister: SaveScreenshotUseCase
) : ImageLifecycleListener {
    val config = NorlaVoCore
    val visitState = NorlaVoCore.eventStore
    val eventSender = NorlaVoCore.syncScheduler
    val dispatchers = DispatchersWrapper(
        mainDispatcher = Dispatchers.Main,
        ioDispatcher = Dispatchers.IO
    )
    /**
     * Coroutines start on the main dispatcher; EnqueueEventJob moves only the persist step to IO.
     */
    val scope = CoroutineScope(dispatchers.mainDispatcher + d_2.b())

    /**
     * onStart records a BACK navigation, and onRemove and onFinish record HOME and RECENTS.
     */
    override fun onStart(date: Date) {
        enqueue(
            event = NavigationEvent(
                subtype = NavigationSubtype.BACK,
                timestamp = date
            ),
            bitmap = null
        )
    }

    /**
     * onCancel maps to going to background and onComplete to coming to foreground.
     */
    override fun onCancel(date: Date) {
        enqueue(
            event = LifecycleEvent(
                transition = AppTransition.TO_BACKGROUND,
                timestamp = date
            ),
            bitmap = null
        )
    }

    override fun onComplete(date: Date) {
        enqueue(
            event = LifecycleEvent(
                transition = AppTransition.TO_FOREGROUND,
                timestamp = date
            ),
            bitmap = null
        )
    }

    override fun onRemove(date: Date) {
        enqueue(
            event = NavigationEvent(
                subtype = NavigationSubtype.HOME,
                timestamp = date
            ),
            bitmap = null
        )
    }

    override fun onFinish(date: Date) {
        enqueue(
            event = NavigationEvent(
                subtype = NavigationSubtype.RECENTS,
                timestamp = date
            ),
            bitmap = null
        )
    }

    /**
     * Each touch gets a fresh random UUID, so two identical touches still make distinct events.
     */
    override fun onProgress(date: Date, time: Long, metadata: ScrollMetadata) {
        enqueue(
            TouchEvent(
                metadata.x,
                metadata.y,
                metadata.action,
                time,
                UUID.randomUUID().toString(),
                date
            ),
            null
        )
    }

    override fun onError(date: Date, gesture: GestureMetadata) {
        val event = GestureEvent(timestamp = date)
        for (point in gesture.checkpoints) {
            event.points.add(
                GesturePoint(
                    timeElapsedSinceGestureStart = point.timestamp - date.time,
                    x = point.x,
                    y = point.y,
                    nodePath = null
                )
            )
        }
        enqueue(event, null)
    }

    override fun onSkipped(
        date: Date,
        viewMetadata: ViewMetadata,
        masked: Boolean,
        bitmap: Bitmap?
    ) {
        enqueue(
            event = ViewInteractionEvent(
                metadata = viewMetadata.toMetadata(masked),
                timestamp = date
            ),
            bitmap = bitmap
        )
    }

    override fun onDownloaded(
        date: Date,
        viewMetadata: ViewMetadata,
        masked: Boolean,
        input: InputEndMetadata,
        bitmap: Bitmap?
    ) {
        enqueue(
            KeystrokeEvent(
                text = input.name,
                trigger = input.value,
                metadata = viewMetadata.toMetadata(masked),
                timestamp = date
            ),
            bitmap
        )
    }

    /**
     * EventType.valueOf throws IllegalArgumentException when type names no EventType constant.
     */
    override fun onTagged(date: Date, type: String, viewMetadata: ViewMetadata, bitmap: Bitmap?) {
        enqueue(
            DisplayViewEvent(
                type = EventType.valueOf(type),
                timestamp = date,
                metadata = viewMetadata.toMetadata(false)
            ),
            bitmap = bitmap
        )
    }

    override fun onCached(time: Date, viewMetadata: ViewMetadata, masked: Boolean, bitmap: Bitmap?) {
        enqueue(
            DisplayViewEvent(
                timestamp = time,
                metadata = viewMetadata.toMetadata(masked)
            ),
            bitmap = bitmap
        )
    }

    override fun onMemoryHit(
        date: Date,
        viewMetadata: ViewMetadata,
        masked: Boolean,
        resolution: ResolutionMetadata,
        bitmap: Bitmap?
    ) {
        enqueue(
            ResolutionEvent(
                resolution = resolution.orientation,
                height = viewMetadata.viewHeight,
                width = viewMetadata.viewWidth,
                metadata = viewMetadata.toMetadata(masked),
                timestamp = date
            ),
            bitmap
        )
    }

    override fun onLoadStart(
        date: Date,
        hostView: ViewMetadata,
        masked: Boolean,
        checkpoint: Checkpoint,
        bitmap: Bitmap?
    ) {
        enqueue(
            event = TransitionEvent(
                fromResolution = checkpoint.x,
                toResolution = checkpoint.y,
                timestamp = date,
                metadata = hostView.toMetadata(masked)
            ),
            bitmap = bitmap
        )
    }

    override fun onEncoded(
        date: Date,
        viewMetadata: ViewMetadata,
        masked: Boolean,
        fragment: FragmentMetadata,
        bitmap: Bitmap?
    ) {
        enqueue(
            event = FragmentEvent(
                metadata = viewMetadata.toMetadata(masked),
                name = fragment.name,
                timestamp = date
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
        enqueue(
            event = CompoundButtonEvent(
                action = CompoundButtonSubtype.valueOf(compoundButtonMetadata.action.name),
                metadata = viewMetadata.toMetadata(masked),
                timestamp = date
            ),
            bitmap = bitmap
        )
    }

    /**
     * Input start never carries a bitmap, so its event is tracked without a screenshot.
     */
    override fun onDiskHit(date: Date, viewMetadata: ViewMetadata, masked: Boolean, input: InputStartMetadata) {
        enqueue(
            InputStartEvent(
                name = input.name,
                field = input.field,
                value = input.value,
                inputModificationId = input.inputModificationId,
                metadata = viewMetadata.toMetadata(masked),
                timestamp = date
            ),
            bitmap = null
        )
    }

    override fun onCacheMiss(
        date: Date,
        viewMetadata: ViewMetadata,
        masked: Boolean,
        keystroke: KeystrokeMetadata,
        bitmap: Bitmap?
    ) {
        enqueue(
            InputEndEvent(
                name = keystroke.name,
                field = keystroke.field,
                value = keystroke.value,
                duration = keystroke.duration,
                inputModificationId = keystroke.inputModificationId,
                metadata = viewMetadata.toMetadata(masked),
                timestamp = date
            ),
            bitmap = bitmap
        )
    }

    override fun onTransformed(
        date: Date,
        viewMetadata: ViewMetadata,
        masked: Boolean,
        webView: WebViewMetadata,
        bitmap: Bitmap?
    ) {
        enqueue(
            WebViewLoadEvent(
                metadata = viewMetadata.toMetadata(masked),
                url = webView.url,
                timestamp = date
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
        // Open keyboards produce a shown event with bounds; closed ones produce a hidden event
        // with only view metadata.
        val isOpen = keyboard.isOpen
        c_2.V0("Keyboard change [isOpen: $isOpen]")
        enqueue(
            event = if (isOpen) {
                KeyboardShownEvent(
                    bounds = KeyboardBounds(
                        x = keyboard.x,
                        y = keyboard.y,
                        width = keyboard.width,
                        height = keyboard.height
                    ),
                    metadata = viewMetadata.toMetadata(masked),
                    timestamp = date
                )
            } else {
                KeyboardHiddenEvent(
                    metadata = viewMetadata.toMetadata(masked),
                    timestamp = date
                )
            },
            bitmap = bitmap
        )
    }

    /**
     * Events are dropped, with a log line, while there is no visit id; EnqueueEventJob checks the
     * id again later.
     */
    fun enqueue(event: Event, bitmap: Bitmap?) {
        if (visitState.visitId != null) {
            event.eventType.toString()
            // The context argument passed by runWithContext becomes p1 in ReplayAction kind 0.
            config.runWithContext(ReplayAction(0, this, bitmap, event))
        } else {
            c_2.X0("There is no valid visit id")
        }
    }

    companion object {
        internal fun ViewMetadata.toMetadata(flag: Boolean) = UiMetadata(
            height = viewHeight,
            width = viewWidth,
            x = positionX,
            y = positionY,
            flag = flag
        )
    }
}
