/*
 * Matches a view that is an instance of any class in the tracker config's viewClasses; a null
 * config or an empty set matches nothing.
 */
package masking

import android.view.View
import app.predicate.Predicate
import zenletix.TrackerState

internal class ClassMatchFilter(private val owner: TrackerState) : Predicate<View> {
    override fun test(subject: View): Boolean {
        val set = owner.configRef?.viewClasses.orEmpty()
        if (set.isNotEmpty()) {
            for (clz in set) {
                if (clz.isInstance(subject)) {
                    return true
                }
            }
        }
        return false
    }
}
