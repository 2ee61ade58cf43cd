/*
 * Shows the held popup window at the top of its view, stretched horizontally with zero offsets,
 * after cancelling any animator still held. When animation is asked for and the anchor exists and
 * is laid out, the view fades in from alpha 0 through a listener like PopupAnimListener but
 * without the insets request; otherwise it becomes opaque and visible at once.
 */
package app.ui

import android.view.Gravity
import android.view.View
import views.ViewAnimation
import views.ViewHelper

class PopupShower(@JvmField val popupState: PopupHolder) : Runnable {
    override fun run() {
        val popupState = popupState
        popupState.popupWindow.showAtLocation(popupState.view, Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)

        val ppAnimator: ViewAnimation? = popupState.animator

        if (ppAnimator != null) {
            // Stops an earlier fade so it does not keep driving the view.
            ppAnimator.cancel()
        }

        val animate: Boolean = popupState.animate
        val anchor: View? = popupState.anchorView
        var isLaidOut = false

        if (animate && anchor != null && ViewHelper.LayoutState.isLaidOut(anchor)) {
            isLaidOut = true
        }

        if (isLaidOut) {
            val view: View = popupState.view
            view.setAlpha(0.0f)
            val alphaAnimation = ViewHelper.animate(popupState.view)
            alphaAnimation.alpha(1.0f)
            // Kept in the holder so the callback a can detach and clear it and a later run can
            // cancel it.
            popupState.animator = alphaAnimation

            alphaAnimation.setListener(object : kotlin.jvm.internal.j_2() {
                override fun h() {
                    val view: View = this@PopupShower.popupState.view
                    view.setVisibility(View.VISIBLE)
                }

                override fun a() {
                    val view: View = this@PopupShower.popupState.view
                    view.setAlpha(1.0f)
                    val v: ViewAnimation? = this@PopupShower.popupState.animator
                    v!!.setListener(null)
                    this@PopupShower.popupState.animator = null
                }
            })
        } else {
            val view: View = popupState.view
            view.setAlpha(1.0f)
            val view2: View = popupState.view
            view2.setVisibility(View.VISIBLE)
        }
    }
}
