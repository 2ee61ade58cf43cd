package zenletix

import android.app.Activity
import android.os.Looper
import android.text.InputType
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.view.MotionEvent
import android.widget.EditText
import android.widget.FrameLayout
import app.imaging.ImageLifecycleListener
import app.metadata.InputEndMetadata
import app.metadata.InputStartMetadata
import app.metadata.KeystrokeMetadata
import app.metadata.TouchMetadata
import app.metadata.WebViewMetadata
import app.replay.DefaultSessionComponent
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import replay.NorlaVoHooks
import replay.ReplayProcess

/** The capture side of the replay: what happens on an activity's views reaches the tracker's observer. */
@RunWith(RobolectricTestRunner::class)
class TrackerCaptureTest {
    @After
    fun trackingOff() {
        ReplayProcess.reset()
    }

    private val calls = mutableListOf<Pair<String, Array<Any?>>>()

    /** Starts tracking, connects the session component to a recording observer and shows [field] in an activity. */
    private fun showTracked(field: (Activity) -> EditText): EditText {
        val observer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageLifecycleListener::class.java)) { _, method, args ->
            when (method.name) {
                "hashCode" -> 0
                "equals" -> false
                "toString" -> "observer"
                else -> null.also { calls += method.name to (args ?: emptyArray()) }
            }
        } as ImageLifecycleListener
        TrackerHooks.init(RuntimeEnvironment.getApplication())
        // What the replay does once it connects: the session component gets its observer.
        val session = TrackerCore.instance!!.activityTracker
        session.delegate = DefaultSessionComponent(observer, session.uiState, session.screenshotHandler, session.maskingValidator)

        controller = Robolectric.buildActivity(Activity::class.java).create()
        val view = field(controller.get())
        controller.get().setContentView(FrameLayout(controller.get()).apply { addView(view); addView(EditText(context)) })
        controller.start().resume().visible()
        return view
    }

    private lateinit var controller: ActivityController<Activity>

    @Test
    fun aTapAndATextChangeReachTheTrackerWhileTrackingIsOn() {
        val field = showTracked { EditText(it) }
        TrackerHooks.eventHandler.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30f, 40f, 0))
        TrackerHooks.eventHandler.onTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 30f, 40f, 0))
        field.requestFocus()
        field.setText("hi")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

        val touch = calls.single { it.first == "onProgress" }.second[2] as TouchMetadata
        assertEquals(30 to 40, touch.x to touch.y)
        val input = calls.single { it.first == "onDiskHit" }.second[3] as InputStartMetadata
        val keystroke = calls.single { it.first == "onDownloaded" }.second[3] as KeystrokeMetadata
        assertEquals(input.inputModificationId to "hi", keystroke.inputModificationId to keystroke.keystrokeValue)
    }

    @Test
    fun aPasswordFieldReportsNoKeystrokesAndItsInputEndsMaskedWithoutAScreenshot() {
        val field = showTracked { EditText(it).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD } }

        field.requestFocus()
        field.setText("secret")
        (field.parent as ViewGroup).getChildAt(1).requestFocus()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

        assertEquals(0, calls.count { it.first == "onDownloaded" })
        val end = calls.single { it.first == "onCacheMiss" }.second
        assertEquals("***" to null, (end[3] as InputEndMetadata).value to end[4])
    }

    @Test
    fun aPageTheWebLoginsWebViewLoadsIsRecordedAndStillReachesTheAppsClient() {
        val field = showTracked { EditText(it) }
        val webView = WebView(field.context)
        var finished: String? = null
        NorlaVoHooks.attachWebViewClient(webView, object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                finished = url
            }
        })

        shadowOf(webView).webViewClient.onPageFinished(webView, "https://login.example/done")

        assertEquals("https://login.example/done", finished)
        val page = calls.single { it.first == "onTransformed" }.second[3] as WebViewMetadata
        assertEquals("https://login.example/done", page.url)
    }

    @Test
    fun theAppGoingToTheBackgroundAndBackIsRecorded() {
        showTracked { EditText(it) }

        controller.pause().stop()
        controller.start().resume()

        assertEquals(listOf("onCancel", "onComplete"), calls.map { it.first }.filter { it == "onCancel" || it == "onComplete" })
    }
}
