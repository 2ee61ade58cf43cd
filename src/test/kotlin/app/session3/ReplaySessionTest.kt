package app.session3

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.Message
import android.os.Messenger
import app.config.ConfigurationWrapper
import app.crash2.SessionLifecycle
import app.events.Session
import app.session2.NorlaVoCore
import app.session2.SessionRecorderImpl
import app.tasks.Task2
import app.tasks.TaskType
import com.dynatrace.android.norlavo.core.executor.services.MessengerService
import config.ServerIdParams
import messenger.MessageCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ragetap.RageTap
import replay.ReplayProcess
import session.SessionInfo
import settings.DataPrivacy
import settings.OptInState
import settings.ServerConfiguration
import settings.SettingsOptions
import usecase.events.ReconcileRageTapTouches
import zalnovia.CleanParams

/**
 * The replay's session in the app process: the agent's RUM session starts a visit, the replay process stops it
 * through the messenger service, and a rage tap is sent with its time window. Every task goes to the replay process
 * as a start of its task service.
 */
@RunWith(RobolectricTestRunner::class)
class ReplaySessionTest {
    private lateinit var app: Application
    private val srParameters = mutableListOf<String>()
    private val agent = object : SessionLifecycle.Listener {
        override fun onSrParameterUpdated(srParameter: String) {
            srParameters += srParameter
        }
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Each test is a fresh app process: the recorder starts (and builds the replay graph) again.
        NorlaVoCore.appInitializer.state = SessionRecorderImpl.RecorderState.PENDING_START
        NorlaVoCore.appInitializer.start(app, ConfigurationWrapper("app-id", "http://127.0.0.1:9/mbeacon", true, true, false, false))
        NorlaVoCore.appContext = app
        NorlaVoCore.eventStore.visitId = null
        sentTasks()
    }

    @After
    fun noGraph() {
        // the recorder's start turned tracking on for the process: off again for the tests after this one
        ReplayProcess.reset()
    }

    private fun rumSession(screenRecord: Boolean?, crashReplay: Boolean) = SessionInfo().apply {
        privacy = OptInState(SettingsOptions(SettingsOptions.Builder().apply {
            setDataCollectionLevel(DataPrivacy.USER_BEHAVIOR)
            setCrashReplayOptedIn(crashReplay)
            setScreenRecordOptedIn(screenRecord)
        }))
    }

    private val replayConfig = ServerConfiguration(featureFlags = ServerConfiguration.ReplayConfiguration(capture = true))

    /** The tasks sent to the replay process since the last call. */
    private fun sentTasks(): List<Task2> = generateSequence { shadowOf(app).nextStartedService }
        .map { it.getSerializableExtra("task") as Task2 }.toList()

    @Test
    fun aRumSessionWithScreenRecordingStartsAVisitAndTheReplayProcessStopsIt() {
        val controller = SessionController(NorlaVoCore.appInitializer, NorlaVoCore.dependencies)
        val rum = rumSession(screenRecord = true, crashReplay = false)

        controller.startSession(replayConfig, rum, 7, agent)

        val visitId = "${rum.visitorId}_${rum.sessionId.toInt()}-0"
        assertTrue(NorlaVoCore.appInitializer.isRecording())
        assertEquals(visitId, NorlaVoCore.eventStore.visitId)
        assertEquals(srParameters.single(), rum.srParameter)
        val tasks = sentTasks()
        assertEquals(
            listOf(TaskType.RESET_EMERGENCY_STOP_STATUS, TaskType.FLOW_NEW_SESSION, TaskType.SAVE_SERVER_ID),
            tasks.map { it.getTaskType() },
        )
        assertEquals(visitId, (tasks[1].params as Session).visitId)
        assertEquals(7, (tasks[2].params as ServerIdParams).serverId)

        val binder = Robolectric.buildService(MessengerService::class.java).create().get().onBind(Intent())
        Messenger(binder).send(Message.obtain(null, MessageCode.STOP_SESSION.code))
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(NorlaVoCore.appInitializer.isRecording())
        assertNull(NorlaVoCore.eventStore.visitId)
        assertEquals(CleanParams(visitId, false), sentTasks().single { it.getTaskType() == TaskType.FLOW_STOP }.params)
    }

    @Test
    fun aRageTapIsSentWithItsTimeWindowFromTheFirstDownToTheLastUp() {
        fun tap(down: Long, up: Long) = RageTap.Tap(RageTap.TouchPoint(down), RageTap.TouchPoint(up))

        RageTapHandler().onRageTap(rumSession(true, false), RageTap(tap(1_000, 1_080), tap(1_500, 1_600), 3), true)

        val task = sentTasks().single()
        assertEquals(TaskType.TRACK_RAGE_TAP, task.getTaskType())
        assertEquals(ReconcileRageTapTouches.Params(1_000, 1_600, 3), task.params)
    }
}
