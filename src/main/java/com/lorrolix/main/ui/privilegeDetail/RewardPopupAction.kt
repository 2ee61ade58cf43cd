/*
 * Builds a callback for the swipe button that copies the reward coupon to the clipboard and, on
 * older platform versions, also shows a short dark blue snackbar with text from getValue.
 */
package com.lorrolix.main.ui.privilegeDetail

import android.os.Build
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.lorrolix.main.android.R
import com.lorrolix.main.customviews.swipeButton.TSwipeButton
import com.lorrolix.main.extensions.copyToClipboard
import com.lorrolix.main.getValue

internal fun rewardPopupAction(view: TSwipeButton, rewardCoupon: String?): () -> Unit =
    RewardPopupAction(view, rewardCoupon)

private class RewardPopupAction(
    private val view: TSwipeButton,
    private val rewardCoupon: String?
) : () -> Unit {
    override fun invoke() {
        // From API 33 on, only the copy happens; below that, the snackbar serves as the copy
        // feedback.
        if (Build.VERSION.SDK_INT > 32) {
            view.context.copyToClipboard(rewardCoupon)
        } else {
            val snack: Snackbar = Snackbar.make(
                view,
                getValue("privilege.get.code.copy.popup.desc"),
                Snackbar.LENGTH_SHORT
            )
            snack.setBackgroundTint(ContextCompat.getColor(view.context, R.color.color_dark_blue))
            // The coupon is copied before the snackbar is shown, and a null coupon is passed to
            // copyToClipboard as is.
            view.context.copyToClipboard(rewardCoupon)
            snack.show()
        }
    }
}
