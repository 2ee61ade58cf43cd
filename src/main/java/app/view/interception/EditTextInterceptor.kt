/*
 * Hooks an EditText into input tracking by replacing its focus listener with an
 * EditTextFocusListener that chains to the old one. Non-secured fields also get an
 * InputTextWatcher that feeds text changes to textChangedCallback. The callbacks are stored as
 * plain function types so that EditTextFocusListener can call them back through this instance. A
 * field that already has focus when intercepted gets an immediate focus-gained call.
 */
package app.view.interception

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import app.metadata.MaskedViewRef
import app.recording.ReplayLog
import app.masking.MaskingPolicy
import masking.SensitiveInputFilter
import activity.tracking.InputTextWatcher
import app.predicate.Predicate as ViewValidator

/**
 * Attaches listeners to [EditText] fields.
 *
 * - It attaches a focus listener to detect when field takes over the input
 *   focus.
 * - It attaches text watcher to detect text edits, unless the field holds
 *   secured content.
 */
internal class EditTextInterceptor(
    maskingValidator: MaskingPolicy,
    securedViewValidator: SensitiveInputFilter,
    focusGainedCallback: TextValueChangeHandler,
    focusLostCallback: TextFieldChangeHandler,
    textChangedCallback: InputEventHandler,
) {

    private val maskingValidator: ViewValidator<View> = maskingValidator
    private val securedViewValidator: ViewValidator<View> = securedViewValidator
    /**
     * These are exposed internally so EditTextFocusListener can invoke them. InterceptorRegistry
     * supplies TextValueChangeHandler, TextFieldChangeHandler and InputEventHandler of kind 1.
     */
    internal val focusGainedCallback: (View, String, String, String, Boolean, Boolean) -> Unit =
        focusGainedCallback
    internal val focusLostCallback: (View, String, String, String) -> Unit = focusLostCallback
    internal val textChangedCallback: (View, String) -> Unit = textChangedCallback

    fun interceptEditText(view: View) {
        val editText: EditText = view as EditText
        val id = editText.id
        // A field with no id, or whose id has no resource entry, is named "Unknown name" instead
        // of failing.
        val name = if (editText.id != View.NO_ID) {
            try {
                editText.resources.getResourceEntryName(editText.id)
            } catch (e: Resources.NotFoundException) {
                "Unknown name"
            }
        } else {
            "Unknown name"
        }
        val className = editText.javaClass.simpleName
        val hasSecuredContent = this.securedViewValidator.test(editText)
        // Secured content always implies masking. For example, a secured field that the masking
        // policy does not match still gets maskContent = true.
        val maskContent =
            hasSecuredContent || this.maskingValidator.test(editText)

        ReplayLog.debug("Intercepting EditText $id name: $name")

        // The previous listener is read before it is replaced, so EditTextFocusListener can keep
        // calling it.
        val originalFocusListener = editText.onFocusChangeListener
        editText.onFocusChangeListener = EditTextFocusListener(
            name,
            this,
            className,
            hasSecuredContent,
            maskContent,
            originalFocusListener,
        )

        // Secured fields get no text watcher from this class, so only their focus events are
        // reported.
        if (!hasSecuredContent) {
            editText.addTextChangedListener(
                InputTextWatcher(
                    this.textChangedCallback,
                    MaskedViewRef(editText),
                ),
            )
        }

        // Without this call, a field focused before interception would record no input start until
        // focus left it and came back.
        if (editText.hasFocus()) {
            this.focusGainedCallback.invoke(
                editText,
                className,
                name,
                editText.text.toString(),
                hasSecuredContent,
                maskContent,
            )
        }
    }
}
