package agent

import agent.core.AgentCore
import agent.storage.AgentEvent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.google.gson.JsonObject
import com.lorrolix.main.Environment
import com.lorrolix.main.MainActivity
import com.lorrolix.main.PlatformImpl
import com.lorrolix.main.android.R
import com.lorrolix.main.core.MainApp
import com.sun.net.httpserver.HttpServer
import com.sysabex.dssgate.model.result.DGResultType
import communication.CommunicationState
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import launcher.Host
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import rum.webrequest.ClickTracker
import session.SessionInfo
import settings.DataPrivacy
import stubs.backend.BackendStandIn
import stubs.beacon.BeaconStandIn
import stubs.signin.SignInServer

/**
 * The monitoring agent as the app runs it: started with the app (its settings pointing at the loopback stand-in),
 * it captures nothing until the program's configureDynatrace, run by the login screen for the whitelisted user, opts
 * the user in; then a user action (a screen the user left) and a crash go through AgentCore to the beacon. A beacon
 * reply with capture 0 switches the sending off, and a network change does not switch it back on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class AgentBeaconTest {
    private val signIn = SignInServer().apply {
        registerApp(PlatformImpl.fastLoginAppId, "Lorrolix")
        addUser(MSISDN, PASSWORD)
        start()
    }
    private val backend = BackendStandIn(signInTokenOwner = signIn::userOfToken).start()

    @After
    fun tearDown() {
        Host.endMonitoring()
        backend.stop()
        signIn.stop()
        System.clearProperty(Environment.BACKEND_URL_SETTING)
        System.clearProperty(Environment.GATE_URL_SETTING)
        stopKoin()
    }

    @Test
    fun afterLoginTheAgentReportsAUserActionAndACrashToTheBeacon() {
        val app = RuntimeEnvironment.getApplication()
        // the agent's start (the app's) enables crash reporting in the background
        Host.awaitTrue { Thread.getDefaultUncaughtExceptionHandler() !== processEnd }

        val controller = Host.startProgram(app, backend.baseUrl, signIn.baseUrl(), didShowIntro = true)
        val activity = controller.get()

        // before the user opted in, a screen the user leaves is not captured
        controller.pause().resume()
        assertEquals(DGResultType.ERROR_APPLICATON, Host.runFastLogin(activity, MSISDN, password = null))
        activity.findViewById<View>(R.id.buttonLogin)!!.performClick()
        assertEquals(DGResultType.SUCCESS_LOGIN, Host.runFastLogin(activity, MSISDN, PASSWORD))
        Host.runFor(3_000)
        assertEquals("configureDynatrace opted the user in", DataPrivacy.USER_BEHAVIOR,
            SessionInfo.current().privacy.options.dataCollectionLevel)

        controller.pause().resume()
        controller.pause()
        val crash = IllegalStateException("boom")
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
        assertSame("the previous handler still ends the process", crash, processEnded)

        Host.awaitTrue { beacon.events().any { it.has("characteristics.has_crash") } }
        val actions = beacon.events().filter { it.has("characteristics.has_user_action") }
        val main = actions.filter { it["view.name"].asString == MainActivity::class.java.name }
        assertEquals("only the action after the opt-in: $actions", 1, main.size)
        assertEquals("Display MainActivity", main[0]["action.name"].asString)
        val crashEvent: JsonObject = beacon.events().single { it.has("characteristics.has_crash") }
        assertEquals(IllegalStateException::class.java.name, crashEvent["exception.type"].asString)
        assertTrue(crashEvent["exception.stack_trace"].asString.contains("afterLoginTheAgentReports"))
        for (event in main + crashEvent) {
            assertEquals("lorrolix-app", event["application.id"].asString)
            assertEquals(SessionInfo.current().sessionId, event["session.id"].asLong)
        }
        assertEquals("lorrolix-app", beacon.requests().first()["application"])
    }

    @Test
    fun aReplyWithCapture0StopsTheSendingAndANetworkChangeDoesNotRestartIt() {
        val app = RuntimeEnvironment.getApplication()
        val requests = AtomicInteger()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange ->
                requests.incrementAndGet()
                exchange.requestBody.readBytes()
                val reply = "{\"capture\":0}".toByteArray()
                exchange.sendResponseHeaders(200, reply.size.toLong())
                exchange.responseBody.use { it.write(reply) }
            }
            start()
        }
        try {
            // the app's agent is started again, sending to this test's server
            Host.endMonitoring()
            System.setProperty(ClickTracker.BEACON_URL_SETTING, "http://127.0.0.1:${server.address.port}/mbeacon")
            ClickTracker.init(app)
            val core = AgentCore.instance!!
            val dao = core.storage.database.eventDao()
            // the start drops the events stored for the previous endpoint, then configures the sending
            Host.awaitTrue { core.communication.state is CommunicationState.Running }
            fun event() = AgentEvent(data = "{}", dtId = 1, startTime = 1, dataSize = 2, isHighPriority = false)
            runBlocking { dao.insertEvents(listOf(event())) }
            Host.awaitTrue { requests.get() == 1 && core.communication.state !is CommunicationState.Running }
            runBlocking { dao.insertEvents(List(3) { event() }) }

            // the network drops and comes back, as the default-network callback reports it
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            val network = connectivity.activeNetwork!!
            for (validated in listOf(false, true)) {
                val capabilities = ShadowNetworkCapabilities.newInstance()
                if (validated) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
                shadowOf(connectivity).networkCallbacks.toList()
                    .forEach { if (validated) it.onAvailable(network) else it.onLost(network) }
            }
            // five send intervals
            Thread.sleep(1_000)
            assertEquals("no request after the switch-off", 1, requests.get())
            assertEquals(3, runBlocking { dao.getPriorityEvents(false, 100) }.size)
        } finally {
            server.stop(0)
            System.setProperty(ClickTracker.BEACON_URL_SETTING, beacon.url())
        }
    }

    companion object {
        const val MSISDN = "5551112233"
        const val PASSWORD = "pass-1234"
        private lateinit var beacon: BeaconStandIn
        private var processEnded: Throwable? = null
        private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        // what ends the process after a crash; the agent's handler runs before it
        private val processEnd = Thread.UncaughtExceptionHandler { _, e -> processEnded = e }

        /** The settings are read at the app's start, which Robolectric runs before each test. */
        @BeforeClass
        @JvmStatic
        fun pointTheSettingsAtTheStandIn() {
            beacon = BeaconStandIn()
            Host.pointMonitoringAt(beacon, replay = null, sendIntervalMillis = 200)
            System.setProperty(ClickTracker.APP_ID_SETTING, "lorrolix-app")
            Thread.setDefaultUncaughtExceptionHandler(processEnd)
        }

        @AfterClass
        @JvmStatic
        fun stopTheStandIn() {
            Host.clearMonitoringSettings()
            Thread.setDefaultUncaughtExceptionHandler(previousHandler)
            beacon.close()
        }
    }
}
