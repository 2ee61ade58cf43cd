/*
 * Forwards focus gain and focus loss on an intercepted EditText to the EditTextInterceptor's
 * callbacks. It passes the field's name, class name and current text, and on gain also the secured
 * and masking flags. It then hands the same event to the listener it replaced, so the app's own
 * focus handling still runs.
 */
package app.view.interception

import android.view.View
import android.widget.EditText
import app.recording.ReplayLog

internal class EditTextFocusListener(
    private val name: String,
    private val editTextInterceptor: EditTextInterceptor,
    private val className: String,
    private val hasSecuredContent: Boolean,
    private val maskContent: Boolean,
    private val originalListener: View.OnFocusChangeListener?,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // The cast relies on the listener being attached to an EditText, as EditTextInterceptor
        // does.
        val text = (view as EditText).text.toString()
        if (hasFocus) {
            ReplayLog.debug("EditText $name has focus.")
            editTextInterceptor.focusGainedCallback.invoke(
                view,
                className,
                name,
                text,
                hasSecuredContent,
                maskContent,
            )
        } else {
            ReplayLog.debug("EditText $name lost focus.")
            editTextInterceptor.focusLostCallback.invoke(
                view,
                className,
                name,
                text,
            )
        }

        // This runs after tracking, for both gain and loss. It is null when the field had no
        // listener before interception.
        this.originalListener?.onFocusChange(view, hasFocus)
    }
}
