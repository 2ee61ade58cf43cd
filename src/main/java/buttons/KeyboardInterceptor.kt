package buttons

import android.widget.CheckBox
import android.widget.CompoundButton

/**
 * Attaches the app's checked-change listener to a checkbox, reporting each change on the way.
 */
internal interface KeyboardInterceptor {
    fun handleEvent(checkBox: CheckBox?, listener: CompoundButton.OnCheckedChangeListener?)
}
