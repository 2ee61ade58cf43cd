package screenshot

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.imaging.ImageLifecycleListener
import app.masking.MaskingPolicy
import app.metadata.MaskedViewRef
import app.metadata.ViewMetadata
import app.replay.DefaultSessionComponent
import handler.SessionStopHandler
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zenletix.TrackerState

@RunWith(RobolectricTestRunner::class)
class ScreenCapturerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val root = FrameLayout(activity).apply { setBackgroundColor(Color.WHITE) }
    private val secret = TextView(activity).apply { text = "PIN"; setTextColor(Color.RED); tag = "secret" }
    private val plain = TextView(activity).apply { text = "Hello" }
    private val policy = object : MaskingPolicy { override fun test(t: View) = t.tag == "secret" }

    init {
        root.addView(secret, FrameLayout.LayoutParams(100, 50).apply { leftMargin = 20; topMargin = 30 })
        root.addView(plain, FrameLayout.LayoutParams(100, 50).apply { topMargin = 200 })
        activity.setContentView(root)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun recordedWindowComesWithItsMaskedAreaFilled() {
        val seen = mutableListOf<Array<Any?>>()
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageLifecycleListener::class.java)) { _, method, args ->
            if (method.name == "onCached") seen += args
            null
        } as ImageLifecycleListener
        val handler = CaptureComponent(TrackerState(), policy).screenshotHandler
        val recorder = DefaultSessionComponent(listener, SessionStopHandler(0), handler, policy).cachedRecorder

        recorder.record(MaskedViewRef(activity.window.decorView, activity.window))

        val (_, metadata, masked, bitmap) = seen.single()
        assertEquals(false, masked)
        assertEquals(activity.window.decorView.width, (metadata as ViewMetadata).viewWidth)
        val area = Rect().also { secret.getGlobalVisibleRect(it) }
        assertEquals(Color.RED, (bitmap as Bitmap).getPixel(area.right - 1, area.bottom - 1))
        assertEquals(Color.WHITE, bitmap.getPixel(area.right + 1, area.bottom + 1))
    }

    @Test
    fun pixelCopyPathFillsTheMaskedAreaAndAnUnmaskedViewGivesNoPartialScreenshot() {
        val handler = CaptureComponent(TrackerState().apply { enabled = true }, policy).screenshotHandler
        val shots = mutableListOf<Bitmap?>()

        handler.capture(MaskedViewRef(activity.window.decorView, activity.window)) { shots += it }
        handler.capture(MaskedViewRef(plain, activity.window)) { shots += it }
        assertEquals(0, shots.size)
        shadowOf(Looper.getMainLooper()).idle()

        val area = Rect().also { secret.getGlobalVisibleRect(it) }
        assertEquals(Color.RED, shots[0]!!.getPixel(area.right - 1, area.bottom - 1))
        assertNull(shots[1])
    }
}
