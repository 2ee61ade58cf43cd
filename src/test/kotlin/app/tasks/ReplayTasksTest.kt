package app.tasks

import app.events.RecordingState
import app.events.Result
import app.events.ScreenshotData
import app.events.Session
import app.injection.Injector
import app.params.RequestParams
import app.session.SessionStateParams
import app.session.VisitIdChangeParams
import app.session2.ConfigParams
import component.AppComponent
import connectivity.ConnectivityState
import java.util.Date
import messenger.SessionStoppable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import replay.ReplayProcess
import stubs.replay.ReplayUploadStandIn
import zalnovia.CleanParams

/** The replay service's tasks, run by the executor of the graph the replay process builds. */
@RunWith(RobolectricTestRunner::class)
class ReplayTasksTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var tasks: TaskExecutor

    @Before
    fun graph() {
        // A graph another test left would hold that test's application.
        noGraph()
        Injector.init(app)
        tasks = Injector.getInstance().sessionController
    }

    @After
    fun noGraph() {
        ReplayProcess.reset()
    }

    @Test
    fun aVisitIsRenamedAndStoppedThroughTasks() {
        tasks.execute(Task2(TaskType.FLOW_NEW_SESSION, Session("v1", "v1", 800, 480, false, false, null, RecordingState.RECORDING)))
        val sessions = AppComponent.instance!!.sessionStorage()

        tasks.execute(Task2(TaskType.UPDATE_VISIT_ID, VisitIdChangeParams("v1", "v2")))
        tasks.execute(Task2(TaskType.UPDATE_SESSION_STATE, SessionStateParams("v2", RecordingState.FULL)))
        assertEquals(RecordingState.FULL, (sessions.get("v2") as Result.ResultOk).value.sessionState)

        // Only a forced stop deletes the visit.
        tasks.execute(Task2(TaskType.FLOW_STOP, CleanParams("v2", false)))
        assertTrue(sessions.get("v2") is Result.ResultOk)
        tasks.execute(Task2(TaskType.FLOW_STOP, CleanParams("v2", true)))
        assertTrue(sessions.get("v2") is Result.ResultErr)
    }

    @Test
    fun anEmergencyStopFromTheServerDropsWhatWaitsAndStopsTheTaskService() {
        var stopped = false
        Injector.getInstance().injectorExtras.stoppable = object : SessionStoppable {
            override fun stop() { stopped = true }
        }
        ReplayUploadStandIn().use { server ->
            server.emergencyStop("app-1")
            tasks.execute(Task2(TaskType.SAVE_AGENT_CONFIG, ConfigParams(false, true, "app-1", server.url())))
            tasks.execute(Task2(TaskType.FLOW_NEW_SESSION, Session("v1", "v1", 800, 480, false, false, null, RecordingState.RECORDING)))
            val queue = AppComponent.instance!!.sessionCache()
            queue.insertDataJob(ScreenshotData("chunk".toByteArray(), "v1", Date()))
            queue.insertDataJob(ScreenshotData("more".toByteArray(), "v1", Date()))
            Injector.getInstance().coordinator.onConnectivityChanged(ConnectivityState.UNMETERED_CONNECTION)

            tasks.execute(Task2(TaskType.FLOW_APP_BACKGROUNDED, RequestParams.EmptyParams))

            assertTrue(stopped)
            assertTrue(queue.findByVisitId("v1").isEmpty())
        }
    }
}
