package app.tasks

import app.config.PreferencesConfig
import app.config.TransmissionMode
import app.events.RecordingState
import app.events.Result
import app.events.ScreenshotData
import app.events.ScreenshotJob
import app.events.Session
import app.injection.Injector
import app.params.RequestParams
import app.session.SessionStateParams
import app.session.VisitIdChangeParams
import app.session2.ConfigParams
import app.storage2.FileStorage
import com.sun.net.httpserver.HttpServer
import component.AppComponent
import config.ServerConfigSaver
import config.TransmissionModeParams
import connectivity.ConnectivityState
import java.net.InetSocketAddress
import java.util.Date
import java.util.zip.GZIPInputStream
import messenger.SessionStoppable
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import replay.ReplayProcess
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
    fun theServersAndTheAgentsSettingsAreKeptWhereTheReplayReadsThem() {
        tasks.execute(Task2(TaskType.SAVE_SERVER_CONFIG, ServerConfigSaver.ServerParams(7, 30, 100, 3, 1, true, false)))
        tasks.execute(Task2(TaskType.SAVE_AGENT_CONFIG, ConfigParams(true, false, "app-1", "http://127.0.0.1:1/mbeacon")))
        tasks.execute(Task2(TaskType.SAVE_TRANSMISSION_MODE, TransmissionModeParams(TransmissionMode.NOT_METERED_NETWORK)))

        val config = PreferencesConfig(app)
        assertEquals(listOf<Any>(7, 30 * 60_000L, 100 * 1024, 3, 1), listOf(config.serverId, config.longRetentionTime, config.maxBeaconSize, config.protocolVersion, config.priteRel))
        assertEquals(listOf<Any?>(false, "app-1", "http://127.0.0.1:1/mbeacon", TransmissionMode.NOT_METERED_NETWORK), listOf(config.isCertificateValidation, config.appId, config.serverUrl, config.transmissionMode))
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
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/mbeacon") { exchange ->
                exchange.sendResponseHeaders(429, -1)
                exchange.close()
            }
            start()
        }
        try {
            tasks.execute(Task2(TaskType.SAVE_AGENT_CONFIG, ConfigParams(false, true, "app-1", "http://127.0.0.1:${server.address.port}/mbeacon")))
            tasks.execute(Task2(TaskType.FLOW_NEW_SESSION, Session("v1", "v1", 800, 480, false, false, null, RecordingState.RECORDING)))
            val queue = AppComponent.instance!!.sessionCache()
            queue.insertDataJob(ScreenshotData("chunk".toByteArray(), "v1", Date()))
            queue.insertDataJob(ScreenshotData("more".toByteArray(), "v1", Date()))
            Injector.getInstance().coordinator.onConnectivityChanged(ConnectivityState.UNMETERED_CONNECTION)

            tasks.execute(Task2(TaskType.FLOW_APP_BACKGROUNDED, RequestParams.EmptyParams))

            assertTrue(stopped)
            assertTrue(queue.findByVisitId("v1").isEmpty())
        } finally {
            server.stop(0)
        }
    }

    /** A replay server on this machine that answers every beacon with "{}"; the agent's settings point at it. */
    private fun replayServer(received: MutableList<ByteArray>): HttpServer {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/mbeacon") { exchange ->
                val gzip = exchange.requestHeaders.getFirst("Content-Encoding") == "gzip"
                received += (if (gzip) GZIPInputStream(exchange.requestBody) else exchange.requestBody).readBytes()
                val body = "{}".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        tasks.execute(Task2(TaskType.SAVE_AGENT_CONFIG, ConfigParams(false, true, "app-1", "http://127.0.0.1:${server.address.port}/mbeacon")))
        return server
    }

    @Test
    fun aVisitsQueuedDataAndScreenshotsAreSentWhenTheAppGoesToTheBackgroundAndTheVisitIsThenPartiallySent() {
        val received = mutableListOf<ByteArray>()
        val server = replayServer(received)
        try {
            tasks.execute(Task2(TaskType.FLOW_NEW_SESSION, Session("v1", "v1", 800, 480, false, false, null, RecordingState.RECORDING)))
            val queue = AppComponent.instance!!.sessionCache()
            queue.insertDataJob(ScreenshotData("chunk".toByteArray(), "v1", Date()))
            val screenshots = AppComponent.instance!!.screenshotStore()
            screenshots.insert(ScreenshotJob("v1", "v1", "ab12", Date()))
            FileStorage.ScreenshotStorage(app).put("ab12", "image".toByteArray())

            // Nothing goes out before the observer reports a connection.
            tasks.execute(Task2(TaskType.FLOW_APP_BACKGROUNDED, RequestParams.EmptyParams))
            assertEquals(1, queue.findByVisitId("v1").size)

            Injector.getInstance().coordinator.onConnectivityChanged(ConnectivityState.UNMETERED_CONNECTION)
            tasks.execute(Task2(TaskType.FLOW_APP_BACKGROUNDED, RequestParams.EmptyParams))

            assertArrayEquals("chunk".toByteArray(), received.first())
            // The screenshot goes in an image beacon of its own.
            assertTrue(String(received.last(), Charsets.ISO_8859_1).contains("image"))
            assertEquals(2, received.size)
            assertTrue(queue.findByVisitId("v1").isEmpty())
            assertTrue((screenshots.getAll() as Result.ResultOk).value.isEmpty())
            val visit = AppComponent.instance!!.sessionStorage().get("v1") as Result.ResultOk
            assertTrue(visit.value.isPartiallySent)
        } finally {
            server.stop(0)
        }
    }
}
