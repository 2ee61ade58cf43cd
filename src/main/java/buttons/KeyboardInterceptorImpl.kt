package buttons

import android.widget.CheckBox
import android.widget.CompoundButton
import app.masking.MaskingPolicy
import app.view.interception.CompoundButtonStateHandler

/**
 * Reports a checkbox's state through the handler, then calls the app's listener. The masking
 * policy is the registry's; the handler asks it itself.
 */
internal class KeyboardInterceptorImpl(
    val maskingValidator: MaskingPolicy,
    private val onStateChanged: CompoundButtonStateHandler,
) : KeyboardInterceptor {
    override fun handleEvent(checkBox: CheckBox?, listener: CompoundButton.OnCheckedChangeListener?) {
        checkBox?.setOnCheckedChangeListener { button, isChecked ->
            onStateChanged(button, isChecked, false)
            listener?.onCheckedChanged(button, isChecked)
        }
    }
}
