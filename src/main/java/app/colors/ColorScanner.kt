/*
 * Holds one of several unrelated roles in three untyped slots, with `kind` recording which
 * constructor filled them. Each method casts the slots to the types its own role needs and never
 * checks `kind`, so calling a method built for another role fails at a cast. Kind 2 turns Lottie
 * masks into parallel path and opacity animation lists. Kind 3 forwards interactions to an event
 * sink. Kind 7 queues error events. collectHighlights walks a view tree and turns matching views
 * into colored rectangles.
 */
package app.colors

import agent.core.SessionInformationProvider
import agent.dispatch.EventSink
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.crypto.CryptoStatus
import app.masking.MaskingPolicy
import app.occlusion.OcclusionHandler
import app.predicate.Predicate
import com.airbnb.lottie.model.content.Mask
import config.CommunicationConfig
import java.util.Queue
import masking2.ColorSampler
import masking2.MaskedArea as Highlight
import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.json.JSONObject
import org.slf4j.Logger
import org.slf4j.event.Level
import org.slf4j.event.SubstituteLoggingEvent
import org.slf4j.helpers.NOPLogger
import org.slf4j.helpers.SubstituteLogger
import zenletix.TrackerState

// One class for several roles: `kind` says which role an instance has and what the
// three slots hold.
// Logger members other than error(String) and getName() are never called; they go to a no-op logger.
class ColorScanner private constructor(noOp: Logger) : Logger by noOp {
  /**
   * Set to 0, 2, 3, 4, 5, 6 or 7 by the constructors; toString only formats kind 0 differently.
   */
  @JvmField var kind: Int = 0
  @JvmField var third: Any? = null
  @JvmField var first: Any? = null
  @JvmField var second: Any? = null

  /**
   * Kind 5 leaves first null, so bytes() returns an empty array.
   */
  constructor() : this(NOPLogger.NOP_LOGGER) {
    kind = 5
    third = CryptoStatus.UNKNOWN
  }

  /**
   * General form; the Intent constructor uses it with kind 0.
   */
  constructor(kind: Int, first: Any?, second: Any?, third: Any?) : this(NOPLogger.NOP_LOGGER) {
    this.kind = kind
    this.first = first
    this.second = second
    this.third = third
  }

  /**
   * Kind 3: trackUserInteraction uses the sink and session provider, but timestamps come from the
   * system clock, not from third.
   */
  constructor(
    sessionInformationProvider: SessionInformationProvider,
    rumEventDispatcher: EventSink,
    timeProvider: CommunicationConfig,
  ) : this(NOPLogger.NOP_LOGGER) {
    kind = 3
    first = rumEventDispatcher
    second = sessionInformationProvider
    third = timeProvider
  }

  /**
   * Kind 6; parameters may be null, as the two-argument constructor passes.
   */
  constructor(koin: Koin, scope: Scope, parameters: ParametersHolder?) : this(NOPLogger.NOP_LOGGER) {
    kind = 6
    first = koin
    second = scope
    third = parameters
  }

  /**
   * Kind 4: the slots collectHighlights reads as tracker state, predicate and occlusion handler.
   */
  constructor(
    trackerState: TrackerState?,
    maskingPolicy: MaskingPolicy?,
    occlusionHandler: OcclusionHandler?,
  ) : this(NOPLogger.NOP_LOGGER) {
    kind = 4
    first = trackerState
    second = maskingPolicy
    third = occlusionHandler
  }

  /**
   * Kind 2: every item must be a Mask. Index i of first and second both come from items[i], so two
   * masks give two path and two opacity animations.
   */
  @Suppress("UNCHECKED_CAST")
  constructor(items: List<*>) : this(NOPLogger.NOP_LOGGER) {
    kind = 2
    third = items
    first = ArrayList<Any?>(items.size)
    second = ArrayList<Any?>(items.size)
    for (i in 0 until items.size) {
      (first as MutableList<Any?>).add((items[i] as Mask).maskPath.createAnimation())
      val source = (items[i] as Mask).opacity
      (second as MutableList<Any?>).add(source.createAnimation())
    }
  }

  /**
   * Same as the three-argument form with no parameters.
   */
  constructor(koin: Koin, scope: Scope) : this(koin, scope, null)

  /**
   * Kind 7: caches the substitute logger's name for getName and keeps the queue that error()
   * appends to.
   */
  constructor(logger: SubstituteLogger, eventQueue: Queue<*>?) : this(NOPLogger.NOP_LOGGER) {
    kind = 7
    first = logger
    second = logger.name
    third = eventQueue
  }

  /**
   * Maps the intent's data, action and type to first, second and third, which kind 0's toString
   * prints as uri, action and mimetype.
   */
  constructor(intent: Intent) : this(0, intent.data, intent.action, intent.type)

  @Suppress("UNCHECKED_CAST")
  override fun error(message: String) {
    // Builds an event carrying the current time and thread, tagged with the substitute logger, and
    // appends it to the queue rather than printing it.
    val level = Level.ERROR
    val event = SubstituteLoggingEvent()
    event.level = level
    event.message = message
    event.timeStamp = System.currentTimeMillis()
    event.logger = first as SubstituteLogger?
    event.threadName = Thread.currentThread().name
    (third as Queue<Any?>).add(event)
  }

  override fun getName(): String? = second as String?

  fun collectHighlights(view: View, fullWindowBitmap: Bitmap?): ArrayList<Highlight> {
    val highlights = ArrayList<Highlight>()

    // A matching view is drawn as itself and its children are skipped, even when it is hidden. A
    // non-matching ViewGroup is searched child by child. Any other view adds nothing.
    if ((second as Predicate<View>).test(view)) {
      if (view.visibility != View.VISIBLE) return highlights

      // Adds one highlight per visible frame, so a fully covered view adds none.
      for (frame in (third as OcclusionHandler).getVisibleFrames(view).rectangles) {
        // Color sampled for the rect; black when sampling is off or there is no bitmap.
        val color =
          when {
            !(first as TrackerState).initialized || fullWindowBitmap == null -> Color.BLACK
            view is ImageView -> {
              val rgba = ColorSampler.dominantColor(fullWindowBitmap, frame)
              // Color.rgb discards alpha, so 0x80FF0000 becomes opaque 0xFFFF0000.
              Color.rgb(Color.red(rgba), Color.green(rgba), Color.blue(rgba))
            }
            view is Button -> {
              val rgba = ColorSampler.resolveColor(view.background, view, fullWindowBitmap, frame)
              Color.rgb(Color.red(rgba), Color.green(rgba), Color.blue(rgba))
            }
            view is TextView -> {
              val c = view.currentTextColor
              Color.rgb(Color.red(c), Color.green(c), Color.blue(c))
            }
            else -> Color.BLACK
          }
        highlights.add(Highlight(color = color, rect = frame))
      }
    } else if (view is ViewGroup) {
      val childCount = view.childCount
      for (i in 0 until childCount) {
        val child = view.getChildAt(i)
        // Appends the child's results in child order to this call's list.
        collectHighlights(child, fullWindowBitmap).toCollection(highlights)
      }
    }

    return highlights
  }

  /** Kind 3: sends a user interaction as an event of the current session. */
  fun trackUserInteraction(interaction: JSONObject) {
    (first as EventSink).sendEvent(
      interaction, System.currentTimeMillis(), 0, (second as SessionInformationProvider).next(), false, null,
    )
  }

  /**
   * Returns a copy, so callers cannot change the stored array; a null slot gives an empty array.
   */
  fun bytes(): ByteArray = (first as ByteArray?)?.copyOf() ?: ByteArray(0)

  override fun toString(): String {
    when (kind) {
      0 -> {
        val builder = StringBuilder("NavDeepLinkRequest{")
        // Null fields are left out, so a request with only a uri prints "NavDeepLinkRequest{ uri=…
        // }".
        if (first as Uri? != null) {
          builder.append(" uri=")
          builder.append(first.toString())
        }
        if (second as String? != null) {
          builder.append(" action=")
          builder.append(second as String?)
        }
        if (third as String? != null) {
          builder.append(" mimetype=")
          builder.append(third as String?)
        }
        return builder.append(" }").toString()
      }
      else -> return super.toString()
    }
  }
}
