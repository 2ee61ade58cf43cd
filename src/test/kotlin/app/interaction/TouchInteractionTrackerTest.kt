package app.interaction

import agent.core.EventData
import agent.core.SessionInformationProvider
import agent.dispatch.EventSink
import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import app.colors.ColorScanner
import app.metrics.MetricsDataModel
import config.CommunicationConfig
import kotlinx.coroutines.MainScope
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import touch.TouchPoint
import touch.TouchUserInteractionGenerator
import userinteraction.UserInteractionLogger

@RunWith(RobolectricTestRunner::class)
class TouchInteractionTrackerTest {
    @Test
    fun aPendingTouchIsSentOnceAsAnInteractionWithTheButtonUnderIt() {
        val sent = mutableListOf<JSONObject>()
        val sink = object : EventSink {
            override fun sendEvent(json: JSONObject, timestamp: Long, delayMillis: Long, event: EventData, metricsEnabled: Boolean, args: Array<out Any?>?) {
                sent += json
            }
            override fun sendPrivacyChecked(privacyCheckRequest: JSONObject, event: EventData) {}
            override fun sendDelayed(json: JSONObject, delayMillis: Long, event: EventData, metricsEnabled: MetricsDataModel) {}
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        root.addView(Button(activity).apply { text = "Pay" }, FrameLayout.LayoutParams(200, 100))
        activity.setContentView(root)
        root.measure(0, 0)
        root.layout(0, 0, 400, 400)
        val registry = TouchHandlerRegistry(
            MainScope(), UserInteractionLogger(),
            ColorScanner(SessionInformationProvider(), sink, CommunicationConfig()), TouchUserInteractionGenerator(),
        )
        val tracker = registry.getHandler(InteractionTypes.InteractionType.TOUCH) as TouchInteractionTracker

        tracker.pendingTouch = TouchPoint(50.7f, 40f)
        tracker.reportTouch(root, null)
        tracker.reportTouch(root, null)

        assertEquals(1, sent.size)
        assertEquals("Pay", sent[0].getString("ui_element.name"))
        assertEquals(Button::class.java.name, sent[0].getString("ui_element.component"))
        assertEquals(50, sent[0].getJSONArray("positions").getJSONObject(0).getInt("x"))
    }
}
