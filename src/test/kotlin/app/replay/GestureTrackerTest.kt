package app.replay

import android.view.MotionEvent
import app.imaging.ImageLifecycleListener
import app.listeners.EventWrapper
import app.metadata.GestureMetadata
import app.metadata.TouchMetadata
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GestureTrackerTest {
    @Test
    fun firstMoveReportsATouchAndLaterMovesThePathOfThatPointer() {
        val calls = mutableListOf<Pair<String, Array<Any?>>>()
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageLifecycleListener::class.java)) { _, method, args ->
            calls += method.name to args
            null
        } as ImageLifecycleListener
        val tracker = GestureTracker(listener)
        fun at(x: Float, y: Float) = EventWrapper(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0))

        tracker.onTouchDown(at(10f, 20f), 0, 7)
        tracker.onTouchMove(at(30f, 60f), 0, 7)
        tracker.onTouchMove(at(50f, 90f), 0, 7)
        tracker.onTouchMove(at(70f, 95f), 0, 8)

        assertEquals(listOf("onProgress", "onError"), calls.map { it.first })
        assertEquals(30 to 60, (calls[0].second[2] as TouchMetadata).let { it.x to it.y })
        val path = (calls[1].second[1] as GestureMetadata).checkpoints
        assertEquals(listOf(10 to 20, 30 to 60, 50 to 90), path.map { it.x to it.y })
    }
}
