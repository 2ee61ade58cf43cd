package app.session.visibility

import android.view.View
import android.view.ViewParent
import app.masking.MaskingPolicy
import app.occlusion.OcclusionHandler

/**
 * Perform traverse checks all the ancestors of a view and ensure a view's hierarchy is fully
 * recordable.
 */
internal class AncestorsValidator protected constructor(
  maskingPolicy: MaskingPolicy?,
  occlusionDetector: OcclusionHandler?,
) :
  ViewValidator(maskingPolicy, occlusionDetector) {

  /**
   * Walks up parent links while they are Views and rejects the subject if any ancestor fails
   * isRecordable. The walk stops at the first non-View parent, such as the view root. The subject
   * itself is not checked here.
   */
  override fun test(subject: View): Boolean {
    var ancestor: ViewParent? = subject.parent
    while (ancestor != null && ancestor is View) {
      val ancestorView = ancestor as View
      if (!isRecordable(ancestorView)) return false
      ancestor = ancestorView.parent
    }
    return true
  }
}
