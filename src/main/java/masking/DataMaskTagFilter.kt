/*
 * Matches views whose tag equals the string "data-dtrum-mask".
 */
package masking

import android.view.View
import app.predicate.Predicate

internal class DataMaskTagFilter : Predicate<View> {
    override fun test(subject: View): Boolean {
        return "data-dtrum-mask" == subject.tag
    }
}
