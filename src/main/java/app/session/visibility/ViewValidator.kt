/*
 * Decides whether one view may be recorded: it must be visible, not fully transparent, overlap the
 * root view's bounds, keep some unoccluded area, and not be masked by the masking policy. test
 * delegates to isRecordable, and AncestorsValidator applies isRecordable to each ancestor.
 */
package app.session.visibility

import android.view.View
import app.masking.MaskingPolicy
import app.occlusion.OcclusionHandler
import app.predicate.Predicate
import app.recording.ReplayLog

/**
 * Perform checks on a view to determine if that view is currently recordable or not.
 */
internal open class ViewValidator(
  private val maskingPolicy: MaskingPolicy?,
  private val occlusionDetector: OcclusionHandler?,
) :
  Predicate<View> {

  fun isRecordable(view: View): Boolean {
    val visible = (view.visibility == View.VISIBLE).also {
      if (!it) ReplayLog.debug("Record validation: invisible for $view")
    }
    val transparent = (view.alpha <= 0f).also {
      if (it) ReplayLog.debug("Record validation: transparent for $view")
    }

    val rootView = view.rootView
    val viewLocation = IntArray(2).apply { view.getLocationOnScreen(this) }
    val x = viewLocation[0]
    val y = viewLocation[1]
    // Requires some overlap with the root view; for example, x -50 with width 40 ends at -10 and
    // fails.
    val inContext = (x < rootView.width && y < rootView.height && x + view.width > 0 && y + view.height > 0).also {
      if (!it) ReplayLog.debug("Record validation: out of screen for $view")
    }

    // An empty frame list also counts as occluded, since all returns true when there are no
    // elements.
    val visibleFrames = occlusionDetector!!.getVisibleFrames(view).rectangles
    val isOccluded = visibleFrames.all {
      it.left >= it.right || it.top >= it.bottom
    }.also { if (it) ReplayLog.debug("Record validation: occlusion for $view") }

    val shouldRecord =
      !(!visible || transparent || !inContext || isOccluded)

    val isMasked = maskingPolicy!!.isMasked(view)

    return shouldRecord && !isMasked
  }

  override fun test(subject: View): Boolean {
    return isRecordable(subject)
  }
}
