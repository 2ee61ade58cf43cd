/*
 * Walks a view hierarchy depth first and attaches the matching hook from the HookRegistry to each
 * edit text, scroll view or list view it finds.
 */
package app.view.interception

import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import app.recording.ReplayLog
import app.ui.hooks.HookRegistry

internal class ViewTreeInterceptor(
    private val interceptorFactory: HookRegistry,
) {

    fun interceptRoot(contentView: View) {
        // The content view must be a ViewGroup; any other view makes the cast throw.
        interceptRecursively(contentView as ViewGroup)
    }

    fun interceptRecursively(view: View?) {
        view ?: return
        // Each view gets at most one hook, and the branch order decides which one.
        when (view) {
            is EditText -> {
                ReplayLog.debug("Intercepting Edit text: $view")
                interceptorFactory.editTextHook.interceptEditText(view)
            }
            is HorizontalScrollView, is ScrollView -> {
                ReplayLog.debug("Intercepting scrolling view: $view")
                interceptorFactory.scrollViewHook.interceptRoot(view)
            }
            is AbsListView -> {
                ReplayLog.debug("Intercepting list view: $view")
                interceptorFactory.listViewHook.setScrollListener(view, null, false)
            }
        }

        // Children are visited even for intercepted views, so, for example, edit texts inside a
        // ScrollView are hooked as well.
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                interceptRecursively(
                    view.getChildAt(index),
                )
            }
        }
    }
}
