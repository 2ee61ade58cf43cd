/*
 * Moves a coordinated view upward as a bottom sheet rises, by half the sheet's visible height,
 * until the sheet's top passes above its peek line. CoordinatorLayout links the child to the sheet
 * through layoutDependsOn, then calls onDependentViewChanged each time the sheet moves.
 */
package com.lorrolix.main.bottomSheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CollapseBehavior<V : ViewGroup>(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<V>(context, attrs) {

    companion object {
        /**
         * True only when the view's layout params carry a BottomSheetBehavior, so all other
         * sibling views are ignored.
         */
        private fun isBottomSheet(view: View): Boolean {
            val layoutParams = view.layoutParams
            return layoutParams is CoordinatorLayout.LayoutParams && layoutParams.behavior is BottomSheetBehavior<*>
        }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        return isBottomSheet(dependency)
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout, child: V,
        dependency: View
    ): Boolean {
        if (isBottomSheet(dependency)) {
            val params = dependency.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as BottomSheetBehavior<*>

            var peekHeight = behavior.peekHeight

            // Automatic peek height: fall back to 9/16 of the parent's height
            if (peekHeight < 0) {
                peekHeight = (parent.height / 16.0 * 9.0).toInt()
            }

            // Once the sheet's top is above the peek line, the translation keeps its last value
            // and false is returned.
            if (dependency.top >= peekHeight) {
                // Integer division truncates. Example: parent 1600, automatic peek 900, sheet top
                // 1200 gives (1200 - 1600) / 2 = -200.
                child.translationY = ((dependency.top - parent.height) / 2).toFloat()
                return true
            }

        }
        return false
    }
}
