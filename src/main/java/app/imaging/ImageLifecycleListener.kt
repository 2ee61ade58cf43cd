package app.imaging

import android.graphics.Bitmap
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
import java.util.Date

/**
 * What the replay's trackers saw, one callback per kind: the time, the view's metadata, whether the
 * view is masked, the kind's own details and the screenshot taken for it (null when there is none).
 * The names do not tell the kind; EventsObserver turns each callback into its event.
 */
interface ImageLifecycleListener : DateEventListener, ImageEventListener {
    /** A touch: [time] is the event time of the move that ended it. */
    fun onProgress(date: Date, time: Long, metadata: TouchMetadata)

    /** A gesture: the path of one pointer, starting at [date]. */
    fun onError(date: Date, gesture: GestureMetadata)

    /** A keystroke in a text field. */
    fun onDownloaded(date: Date, viewMetadata: ViewMetadata, masked: Boolean, input: KeystrokeMetadata, bitmap: Bitmap?)

    /** A screen shown, [type] naming its EventType. */
    fun onTagged(date: Date, type: String, viewMetadata: ViewMetadata, bitmap: Bitmap?)

    /** A view shown. */
    fun onCached(time: Date, viewMetadata: ViewMetadata, masked: Boolean, bitmap: Bitmap?)

    /** The screen's orientation changed. */
    fun onMemoryHit(date: Date, viewMetadata: ViewMetadata, masked: Boolean, resolution: ResolutionMetadata, bitmap: Bitmap?)

    /** A view scrolled to the offsets in [checkpoint]. */
    fun onLoadStart(date: Date, hostView: ViewMetadata, masked: Boolean, checkpoint: Checkpoint, bitmap: Bitmap?)

    /** A fragment shown. */
    fun onEncoded(date: Date, viewMetadata: ViewMetadata, masked: Boolean, fragment: FragmentMetadata, bitmap: Bitmap?)

    /** A compound button changed. */
    fun onResized(date: Date, viewMetadata: ViewMetadata, masked: Boolean, compoundButtonMetadata: CompoundButtonMetadata, bitmap: Bitmap?)

    /** Input into a field started; it never carries a screenshot. */
    fun onDiskHit(date: Date, viewMetadata: ViewMetadata, masked: Boolean, input: InputStartMetadata)

    /** Input into a field ended. */
    fun onCacheMiss(date: Date, viewMetadata: ViewMetadata, masked: Boolean, keystroke: InputEndMetadata, bitmap: Bitmap?)

    /** A web view loaded a page. */
    fun onTransformed(date: Date, viewMetadata: ViewMetadata, masked: Boolean, webView: WebViewMetadata, bitmap: Bitmap?)

    /** The keyboard opened or closed. */
    fun onDecoded(date: Date, viewMetadata: ViewMetadata, masked: Boolean, keyboard: KeyboardMetadata, bitmap: Bitmap?)
}
