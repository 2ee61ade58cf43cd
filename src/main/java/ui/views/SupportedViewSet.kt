package ui.views

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import app.recording.ReplayLog
import com.google.android.material.textfield.TextInputLayout
import session.ConfigState

/**
 * Represents a set of view classes that the SDK knows how to capture and record.
 *
 * Each implementation defines a specific set of supported view classes used
 * during capture and instrumentation.
 */
sealed class SupportedViewSet(
    override val viewClasses: Set<Class<out View>>
) : ConfigState {

    /**
     * No-op.
     */
    final override fun reset() {}
    /**
     * No-op.
     */
    final override fun release() {}

    /**
     * Default implementation that includes standard Android views.
     */
    object DefaultViewSet : SupportedViewSet(
        mutableSetOf<Class<out View>>(
            EditText::class.java,
            RadioGroup::class.java,
            CompoundButton::class.java,
            TextView::class.java,
            ImageView::class.java,
            android.webkit.WebView::class.java
        ).apply {
            /**
             * Runs while the object is first initialized, so the optional classes are added before
             * the set is handed to the superclass.
             */
            ViewClassRegistrar.registerOptionalViews(this)
        }
    )

    /**
     * Utility object for conditionally registering views based on optional dependencies.
     */
    object ViewClassRegistrar {
        /**
         * Registers TextInputLayout and ComposeView if they are available at runtime.
         * Failures are logged and otherwise ignored.
         */
        fun registerOptionalViews(target: MutableSet<Class<out View>>) {
            // Each optional class sits in its own try block, so a missing TextInputLayout does not
            // stop ComposeView from being registered.
            try {
                // Referencing the class literal can throw NoClassDefFoundError when the library is
                // absent at runtime, which is why Throwable is caught rather than Exception.
                target.add(TextInputLayout::class.java)
            } catch (e: Throwable) {
                ReplayLog.debug("Class not found with error: ${e.localizedMessage}")
            }
            try {
                target.add(ComposeView::class.java)
            } catch (e: Throwable) {
                ReplayLog.debug("Class not found with error: ${e.localizedMessage}")
            }
        }
    }
}
