/*
 * Detects password-style inputs. A view matches if it is itself a TextView with a password input
 * type, or if it is a non-empty ViewGroup whose class name is the Material TextInputLayout and
 * whose first child is a FrameLayout holding such a TextView.
 */
package masking

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.predicate.Predicate

internal class SensitiveInputFilter : Predicate<View> {
    override fun test(subject: View): Boolean {
        if (isTextInputView(subject)) {
            return true
        }
        var hasTextInputView = false
        try {
            // For views that are not ViewGroups this cast throws, and the empty catch leaves the
            // flag false.
            val parent = subject as ViewGroup
            hasTextInputView = parent.childCount != 0
                    && subject.javaClass.name == "com.google.android.material.textfield.TextInputLayout"
        } catch (e: Throwable) {
        }
        if (hasTextInputView) {
            // inspect the children of the layout's first FrameLayout child
            hasTextInputView = false
            try {
                // A first child that is not a FrameLayout gives null, so the result stays false.
                val inputLayoutChild = (subject as ViewGroup).getChildAt(0) as? FrameLayout
                if (inputLayoutChild != null) {
                    val childCount: Int = inputLayoutChild.childCount
                    for (i in 0 until childCount) {
                        // OR-ing with the earlier value keeps a match from an earlier child, so
                        // the result is true if any child matches.
                        hasTextInputView =
                            isTextInputView(inputLayoutChild.getChildAt(i)!!) || hasTextInputView
                    }
                }
            } catch (e: Throwable) {
            }
        }
        return hasTextInputView
    }

    companion object {
        private fun isTextInputView(view: View): Boolean {
            if (view !is TextView) {
                return false
            }
            val type = view.inputType
            // password variations of the text and number input types
            val classAndVariation = type and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
            // Only the class and variation bits are kept, so extra flags such as
            // TYPE_TEXT_FLAG_MULTI_LINE don't change the outcome: text class plus the password
            // variation plus that flag still reduces to the first case.
            when (classAndVariation) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD,
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD -> return true
                else -> return false
            }
        }
    }
}
