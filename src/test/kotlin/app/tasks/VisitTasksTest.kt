package app.tasks

import app.events.DisplayViewEvent
import app.events.RecordingState
import app.events.Result
import app.events.Session
import app.events.TouchEvent
import app.injection.Injector
import app.session2.ConfigParams
import app.storage2.FileStorage
import com.sun.net.httpserver.HttpServer
import component.AppComponent
import connectivity.ConnectivityState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import replay.ReplayProcess
import usecase.events.ResetEventVisit
import java.net.InetSocketAddress
import java.util.Date

/** A visit's events through the replay service's tasks: tracked, queued by the scheduler or the crash flow, and sent. */
@RunWith(RobolectricTestRunner::class)
class VisitTasksTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var tasks: TaskExecutor

    @Before
    fun graph() {
        Injector.init(app)
        tasks = Injector.getInstance().sessionController
        tasks.execute(Task2(TaskType.FLOW_NEW_SESSION, Session("v1", "v1", 800, 480, false, false, null, RecordingState.RECORDING)))
    }

    @After
    fun noGraph() {
        ReplayProcess.reset()
    }

    @Test
    fun aTrackedEventIsSavedWithItsScreenshotMovedOutOfTemporaryStorage() {
        val temporary = FileStorage.TmpStorage(app)
        temporary.put("ab12", ByteArray(100))
        val view = DisplayViewEvent(id = "d1", startTime = Date(5), screenshotId = "ab12", screenshotSize = 100)

        tasks.execute(Task2(TaskType.TRACK_EVENT, ResetEventVisit.Params("v1", view)))

        val saved = AppComponent.instance!!.configStore().findByVisitId("v1") as Result.ResultOk
        assertEquals("ab12", saved.value.single().screenshotId)
        assertTrue(FileStorage.ScreenshotStorage(app).get("ab12") is Result.ResultOk)
        assertTrue(temporary.get("ab12") is Result.ResultErr)
    }

    @Test
    fun aCrashedVisitsEventsAreQueuedAndTheVisitIsMarkedCrashed() {
        tasks.execute(Task2(TaskType.TRACK_EVENT, ResetEventVisit.Params("v1", TouchEvent(10, 1, 1, 0, "t1", Date(5)))))
        AppComponent.instance!!.sessionStorage().updateState("v1", RecordingState.CRASH)

        tasks.execute(Task2(TaskType.FLOW_CRASH, "v1"))

        assertEquals(1, AppComponent.instance!!.sessionCache().findByVisitId("v1").size)
        assertTrue((AppComponent.instance!!.configStore().findByVisitId("v1") as Result.ResultOk).value.isEmpty())
        assertTrue((AppComponent.instance!!.sessionStorage().get("v1") as Result.ResultOk).value.didCrash)
    }

    @Test
    fun theSchedulerQueuesTheRunningVisitsEventsAndSendsThemOnItsNextRun() {
        var received = 0
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/mbeacon") { exchange ->
                received++
                exchange.sendResponseHeaders(200, 2)
                exchange.responseBody.use { it.write("{}".toByteArray()) }
            }
            start()
        }
        try {
            tasks.execute(Task2(TaskType.SAVE_AGENT_CONFIG, ConfigParams(false, true, "app-1", "http://127.0.0.1:${server.address.port}/mbeacon")))
            tasks.execute(Task2(TaskType.TRACK_EVENT, ResetEventVisit.Params("v1", TouchEvent(10, 1, 1, 0, "t1", Date(5)))))
            Injector.getInstance().coordinator.onConnectivityChanged(ConnectivityState.UNMETERED_CONNECTION)
            val queue = AppComponent.instance!!.sessionCache()

            tasks.execute(Task2(TaskType.FLOW_SCHEDULER, "v1"))
            assertEquals(1, queue.findByVisitId("v1").size)
            assertTrue((AppComponent.instance!!.configStore().findByVisitId("v1") as Result.ResultOk).value.isEmpty())
            assertEquals(0, received)

            tasks.execute(Task2(TaskType.FLOW_SCHEDULER, "v1"))
            assertEquals(1, received)
            assertTrue(queue.findByVisitId("v1").isEmpty())
        } finally {
            server.stop(0)
        }
    }
}
