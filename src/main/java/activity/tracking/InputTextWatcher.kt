package activity.tracking

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.metadata.MaskedViewRef

/**
 * A [TextWatcher] implementation used to monitor text input changes.
 *
 * Invokes the provided [inputTextChange] callback when the text content changes.
 *
 * @param inputTextChange Callback invoked with the modified [View] and the new text [String].
 * @param viewHolder Reference to the [MaskedViewRef] of the watched view.
 */
internal class InputTextWatcher(
    private val inputTextChange: ((View, String) -> Unit),
    val viewHolder: MaskedViewRef
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Skipped when the referenced view is no longer available, so the callback always receives
        // a non-null view.
        viewHolder.view?.let {
            inputTextChange.invoke(it,s.toString())
        }
    }
}
