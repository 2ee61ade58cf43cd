/*
 * A view predicate whose test returns true for every view, whatever its id or the tracker config.
 */
package masking

import android.view.View
import app.predicate.Predicate
import zenletix.TrackerState

internal class ViewIdAcceptFilter(private val owner: TrackerState) : Predicate<View> {
    override fun test(subject: View): Boolean {
        val viewId = subject.id
        owner.configRef?.acceptedViewIds.orEmpty().contains(viewId)
        return true
    }
}
