package finder

import android.animation.Animator
import android.content.Context
import android.view.View
import android.view.animation.Animation
import app.ui.hooks.AnimationFactory
import app.ui2.ObserverList
import app.view.interception.WaitForLayoutListener

/**
 * Follows fragments: [bind] keeps each fragment's view, and a fragment's enter transition hands its
 * view and name to [onFragmentShown] once the view is laid out. The fragment keeps its own
 * animations: both factory methods return null.
 */
internal class ViewFinderImpl(private val onFragmentShown: (View, String) -> Unit) : AnimationFactory<View> {
    private val views = ObserverList<Any, View>()

    override fun bind(view: View, target: Any) {
        views.store(target, view)
    }

    override fun createAnimation(target: Any, isEnter: Boolean, param2: Int, context: Context?): Animation? {
        val view = views.lookup(target)
        if (isEnter && view != null) {
            view.viewTreeObserver.addOnGlobalLayoutListener(
                WaitForLayoutListener(view, view) { onFragmentShown(it, target.javaClass.simpleName) },
            )
        }
        return null
    }

    override fun createAnimator(target: Any, isEnter: Boolean, param2: Int, context: Context?): Animator? = null
}
