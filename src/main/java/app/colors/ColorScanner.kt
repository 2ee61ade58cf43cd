package app.colors

import agent.AgentConfig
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
import app.sampling.ColorSampler
import app.sampling.Highlight
import java.util.Queue
import zenletix.TrackerState

// One class for several roles: `kind` says which role an instance has and what the
// three slots hold.
class ColorScanner : vo.a_2 {
  @JvmField var kind: Int = 0
  @JvmField var third: Any? = null
  @JvmField var first: Any? = null
  @JvmField var second: Any? = null

  constructor() {
    // The no-argument form starts with an unknown crypto status in the third slot.
    kind = 5
    third = CryptoStatus.UNKNOWN
  }

  constructor(kind: Int, first: Any?, second: Any?, third: Any?) {
    this.kind = kind
    this.first = first
    this.second = second
    this.third = third
  }

  constructor(
    sessionInformationProvider: com.facebook.q_2,
    rumEventDispatcher: EventSink,
    timeProvider: AgentConfig,
  ) {
    kind = 3
    first = rumEventDispatcher
    second = sessionInformationProvider
    third = timeProvider
  }

  constructor(koin: io.b_2, scope: to.h_2, parameters: qo.a_2?) {
    kind = 6
    first = koin
    second = scope
    third = parameters
  }

  constructor(
    trackerState: TrackerState?,
    maskingPolicy: MaskingPolicy?,
    occlusionHandler: OcclusionHandler?,
  ) {
    kind = 4
    first = trackerState
    second = maskingPolicy
    third = occlusionHandler
  }

  @Suppress("UNCHECKED_CAST")
  constructor(items: List<*>) {
    kind = 2
    third = items
    // Both lists are sized to the input and filled in step, so index i in first and second always
    // refers to the same item.
    first = ArrayList<Any?>(items.size)
    second = ArrayList<Any?>(items.size)
    for (i in 0 until items.size) {
      (first as MutableList<Any?>).add((items[i] as x2.h_2).b.a())
      val source = (items[i] as x2.h_2).c
      (second as MutableList<Any?>).add(source.a())
    }
  }

  constructor(koin: io.b_2, scope: to.h_2) : this(koin, scope, null)

  constructor(logger: xo.d_2, eventQueue: Queue<*>?) {
    kind = 7
    first = logger
    second = logger.a
    third = eventQueue
  }

  /**
   * Kind 0 keeps the intent's data, action and type, which toString prints as a deep link request.
   */
  constructor(intent: Intent) : this(0, intent.data, intent.action, intent.type)

  @Suppress("UNCHECKED_CAST")
  override fun a(message: String) {
    val level = wo.a_2.ERROR
    val event = wo.c_2()
    System.currentTimeMillis()
    event.a = first as xo.d_2?
    Thread.currentThread().name
    (third as Queue<Any?>).add(event)
  }

  override fun getName(): String? = second as String?

  fun collectHighlights(view: View, fullWindowBitmap: Bitmap?): ArrayList<Highlight> {
    val highlights = ArrayList<Highlight>()

    if ((second as Predicate).test(view)) {
      // A matching view that is not visible yields no rects, and its children are not searched
      // either.
      if (view.visibility != View.VISIBLE) return highlights

      for (frame in (third as OcclusionHandler).getVisibleFrames(view).rects) {
        // Color sampled for the rect; black when sampling is off or there is no bitmap.
        val color =
          when {
            // Sampling happens only while the tracker has started and a window bitmap exists;
            // otherwise every rect gets black so the rect count stays the same.
            !(first as TrackerState).started || fullWindowBitmap == null -> Color.BLACK
            view is ImageView -> {
              val rgba = ColorSampler.sampleImage(fullWindowBitmap, frame)
              // Rebuilding from red, green and blue drops the sampled alpha, so every highlight
              // color is fully opaque.
              Color.rgb(Color.red(rgba), Color.green(rgba), Color.blue(rgba))
            }
            view is Button -> {
              val rgba = ColorSampler.sampleButton(view.background, view, fullWindowBitmap, frame)
              Color.rgb(Color.red(rgba), Color.green(rgba), Color.blue(rgba))
            }
            view is TextView -> {
              val c = view.currentTextColor
              // A text view's color comes from its current text color, not from the bitmap, so it
              // is read even when the text is drawn transparent.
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
        // Children are visited in index order, so their highlights keep drawing order.
        collectHighlights(child, fullWindowBitmap).toCollection(highlights)
      }
    }

    return highlights
  }

  fun bytes(): ByteArray = kotlinx.coroutines.h0_2.q(first as ByteArray?)

  override fun toString(): String {
    when (kind) {
      0 -> {
        val builder = StringBuilder("NavDeepLinkRequest{")
        // Null fields are left out of the printed request rather than shown as null.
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
