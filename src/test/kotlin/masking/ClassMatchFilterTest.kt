package masking

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import session.ConfigState
import zenletix.TrackerState

@RunWith(RobolectricTestRunner::class)
class ClassMatchFilterTest {
    private fun filterFor(classes: Set<Class<out View>>) = ClassMatchFilter(TrackerState().apply {
        configRef = object : ConfigState {
            override val viewClasses = classes
            override fun reset() {}
            override fun release() {}
        }
    })

    @Test
    fun aConfiguredClassMatchesItsSubclassesAndAnEmptySetMatchesNothing() {
        val context = RuntimeEnvironment.getApplication()
        val filter = filterFor(setOf(TextView::class.java))

        assertTrue(filter.test(EditText(context)))
        assertFalse(filter.test(View(context)))
        assertFalse(filterFor(emptySet()).test(Button(context)))
    }
}
