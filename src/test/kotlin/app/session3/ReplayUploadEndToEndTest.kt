package app.session3

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.MotionEvent
import android.widget.Button
import android.widget.FrameLayout
import app.config.ConfigurationWrapper
import app.crash2.SessionLifecycle
import app.injection.Injector
import app.session2.NorlaVoCore
import app.session2.RecorderFactory
import app.session2.SessionRecorderImpl
import app.tasks.Task2
import app.tasks.TaskType
import com.dynatrace.android.norlavo.core.executor.services.UseCaseQueueJobIntentService
import connectivity.ConnectivityState
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import replay.ReplayProcess
import session.SessionInfo
import settings.DataPrivacy
import settings.OptInState
import settings.ServerConfiguration
import settings.SettingsOptions
import stubs.replay.ReplayUploadStandIn
import zenletix.TrackerHooks

/**
 * The replay job end to end: in an opted-in RUM session the tracker that the recorder's start registers records the
 * screen a resumed activity shows and a tap handed to the SDK's motion forwarder; the replay process stores both and
 * its scheduler uploads the visit and the screenshot to the (stand-in) replay endpoint.
 */
@RunWith(RobolectricTestRunner::class)
class ReplayUploadEndToEndTest {
    @After
    fun noGraph() {
        ReplayProcess.reset()
    }

    @Test
    fun aScreenAndATapRecordedInAnActivityAreUploadedWithTheScreenshot() {
        val app = RuntimeEnvironment.getApplication()
        ReplayUploadStandIn().use { server ->
            // A fresh app process: the recorder starts, builds the tracker and the replay graph.
            TrackerHooks.enabled = false
            NorlaVoCore.appInitializer.state = SessionRecorderImpl.RecorderState.PENDING_START
            val config = ConfigurationWrapper("app-1", server.url(), false, false, false, false)
            NorlaVoCore.appInitializer.start(app, config)
            NorlaVoCore.eventStore.visitId = null
            val rum = SessionInfo().apply {
                privacy = OptInState(SettingsOptions(SettingsOptions.Builder().apply {
                    setDataCollectionLevel(DataPrivacy.USER_BEHAVIOR); setScreenRecordOptedIn(true)
                }))
            }
            SessionController(NorlaVoCore.appInitializer, NorlaVoCore.dependencies).startSession(
                ServerConfiguration(featureFlags = ServerConfiguration.ReplayConfiguration(capture = true)), rum, 1,
                object : SessionLifecycle.Listener { override fun onSrParameterUpdated(srParameter: String) {} })
            val visitId = NorlaVoCore.eventStore.visitId!!

            val controller = Robolectric.buildActivity(Activity::class.java).create()
            val activity = controller.get()
            activity.setContentView(FrameLayout(activity).apply { addView(Button(activity).apply { text = "Pay" }) })
            controller.start().resume().visible()
            shadowOf(Looper.getMainLooper()).idle()
            // The tap, as the agent's instrumented window hands its touch events to the replay.
            val forwarder = RecorderFactory().createMotionForwarder(activity.window)
            forwarder.onMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30f, 40f, 0))
            forwarder.onMotionEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 30f, 40f, 0))

            // The replay process runs what it is sent through its task service, then its scheduler uploads the visit.
            val service = Robolectric.buildService(UseCaseQueueJobIntentService::class.java).create().get()
            val intents = mutableListOf<Intent>()
            val deadline = System.currentTimeMillis() + 10_000
            fun tasks() = intents.map { (it.getSerializableExtra("task") as Task2).getTaskType() }
            while (tasks().count { it == TaskType.TRACK_EVENT } < 2 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                intents += generateSequence { shadowOf(app).nextStartedService }.toList()
                Thread.sleep(20)
            }
            intents.forEach { service.onHandleWork(it) }
            Injector.getInstance().coordinator.onConnectivityChanged(ConnectivityState.UNMETERED_CONNECTION)
            repeat(2) { service.onHandleWork(Intent().putExtra("task", Task2(TaskType.FLOW_SCHEDULER, visitId))) }

            val window = JSONObject(server.json(visitId).single()).getJSONArray("windows").getJSONObject(0)
            val views = window.getJSONArray("views")
            val byType = (0 until views.length()).map { views.getJSONObject(it) }.associateBy { it.getString("type") }
            val touch = byType.getValue("TOUCH")
            assertEquals(30 to 40, touch.getInt("x") to touch.getInt("y"))
            val screen = byType.getValue("DISPLAY_VIEW")
            val decor = activity.window.decorView
            val shown = screen.getJSONObject("view")
            assertEquals(decor.width to decor.height, shown.getInt("width") to shown.getInt("height"))
            val image = server.image(screen.getString("screenshotId"))!!
            assertEquals(screen.getInt("screenshotSize"), image.size)
            val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
            assertEquals(decor.width to decor.height, bitmap.width to bitmap.height)
        }
    }
}
