/*
 * Turns a tap into a click callback and leaves drags to the swipe logic. ACTION_DOWN stores the
 * raw press point, and ACTION_UP tests the release against it.
 */
package com.lorrolix.main.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.daimajia.swipe.SwipeLayout

class TSwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SwipeLayout(context, attrs, defStyleAttr) {
    /**
     * The bounds are strict: after a press at x=100, a release at 139 clicks but one at 140 does
     * not.
     */
    val X_TOLERANS: Int = 40
    val Y_TOLERANS: Int = 20

    /**
     * These are overwritten on every ACTION_DOWN, so ACTION_UP always compares against the latest
     * press.
     */
    internal var positionX: Float = 0.0f
    internal var positionY: Float = 0.0f
    var onClickItemListener: OnClickItemListener? = null

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            // A release close to the press point counts as a click
            MotionEvent.ACTION_UP -> {
                if (positionY - Y_TOLERANS < ev.rawY && ev.rawY < positionY + Y_TOLERANS) {
                    if (positionX - X_TOLERANS < ev.rawX && ev.rawX < positionX + X_TOLERANS) {
                        onClickItemListener?.let {
                            it.onClick(this)
                            // Returning here skips the superclass, so the swipe layout never sees
                            // this release.
                            return true
                        }
                    }
                }
            }

            MotionEvent.ACTION_DOWN -> {
                positionY = ev.rawY
                positionX = ev.rawX
            }

        }
        // Other events, and releases that are not a click, reach the swipe handling.
        return super.onTouchEvent(ev)
    }

    interface OnClickItemListener {
        fun onClick(view: View)
    }

}
