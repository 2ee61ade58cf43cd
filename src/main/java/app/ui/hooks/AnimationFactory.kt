package app.ui.hooks

import android.animation.Animator
import android.content.Context
import android.view.View
import android.view.animation.Animation

interface AnimationFactory<T: View> {
    fun createAnimator(target: Any,isEnter: Boolean, param2: Int,context: Context?): Animator?

    fun bind(view: View, target: Any)

    /**
     * Both return null when the fragment has no custom animation.
     */
    fun createAnimation(target: Any,isEnter: Boolean, param2: Int,context: Context?): Animation?
}
