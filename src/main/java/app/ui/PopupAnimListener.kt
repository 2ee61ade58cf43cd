/*
 * Listener for a popup's animator: h makes the view visible and asks a View parent to reapply
 * insets; a restores full alpha, then detaches and clears the holder's animator.
 */
package app.ui

import android.view.View
import views.ViewHelper

class PopupAnimListener(
    @JvmField val popupState: PopupHolder
) : kotlin.jvm.internal.j_2() {
    override fun h() {
        popupState.view.setVisibility(View.VISIBLE)
        if (popupState.view.parent is View) {
            val host = popupState.view.parent as View
            ViewHelper.InsetsSupport.requestApplyInsets(host)
        }
    }

    override fun a() {
        popupState.view.setAlpha(1f)
        popupState.animator!!.setListener(null)
        popupState.animator = null
    }
}
