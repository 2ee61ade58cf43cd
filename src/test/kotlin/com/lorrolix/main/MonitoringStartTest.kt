package com.lorrolix.main

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.session2.NorlaVoCore
import com.lorrolix.main.android.R
import com.lorrolix.main.core.MainApp
import com.sysabex.dssgate.model.result.DGResultType
import launcher.Host
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendStandIn
import stubs.beacon.BeaconStandIn
import stubs.replay.ReplayUploadStandIn
import stubs.signin.SignInServer

/**
 * The monitoring agent and the session replay as the program starts them (ClickTracker.init in MainApp's start, its
 * settings pointing at the stand-ins): after the whitelisted user's login (configureDynatrace opts in) a tap that
 * changes the screen, the screens reach the beacon and the visit with its screenshot reaches the replay's upload.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class MonitoringStartTest {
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
    fun afterALoginTheScreensReachTheBeaconAndTheVisitWithItsScreenshotTheReplayUpload() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Host.startProgram(app, backend.baseUrl, signIn.baseUrl(), didShowIntro = true)
        val activity = controller.get()
        assertEquals(DGResultType.ERROR_APPLICATON, Host.runFastLogin(activity, MSISDN, password = null))
        activity.findViewById<View>(R.id.buttonLogin).performClick()
        assertEquals(DGResultType.SUCCESS_LOGIN, Host.runFastLogin(activity, MSISDN, PASSWORD))
        Host.runFor(3_000)
        activity.findViewById<CheckBox>(R.id.checbox_agreement).isChecked = true
        activity.findViewById<View>(R.id.btnPrimary).performClick()
        Host.runFor(3_000)
        // back from the login's activity MainActivity is resumed, which Robolectric leaves to the host
        controller.pause().resume()
        // home's banner opens its privilege's detail
        var banner: View? = activity.findViewById<TextView>(R.id.text_view_home_top_description)
        while (banner != null && !banner.hasOnClickListeners()) banner = banner.parent as? View
        banner!!.performClick()
        Host.runFor(2_000)
        // the user leaves the app: the screen's user action ends
        controller.pause()

        val visitId = NorlaVoCore.eventStore.visitId!!
        val deadline = System.currentTimeMillis() + 150_000
        fun visit() = replay.json(visitId).firstOrNull()?.let { JSONObject(it) }
        while (visit() == null && System.currentTimeMillis() < deadline) {
            Host.runReplayProcess(app)
            Host.runFor(500)
        }
        val screens = beacon.events().filter { it.has("characteristics.has_user_action") }.map { it["action.name"].asString }
        assertEquals(listOf("Display DGDispatcherActivity", "Display MainActivity"), screens)
        val views = visit()!!.getJSONArray("windows").getJSONObject(0).getJSONArray("views")
        val shown = (0 until views.length()).map { views.getJSONObject(it) }.filter { it.has("screenshotId") }
        assertTrue("a screen with its screenshot: $views", shown.isNotEmpty())
        assertTrue(shown.all { replay.image(it.getString("screenshotId"))?.size == it.getInt("screenshotSize") })
    }

    companion object {
        const val MSISDN = "5551112233"
        const val PASSWORD = "pass-1234"
        private lateinit var beacon: BeaconStandIn
        private lateinit var replay: ReplayUploadStandIn

        /** The settings are read at the app's start, which Robolectric runs before each test. */
        @BeforeClass
        @JvmStatic
        fun pointTheSettingsAtTheStandIns() {
            beacon = BeaconStandIn()
            replay = ReplayUploadStandIn()
            Host.pointMonitoringAt(beacon, replay, sendIntervalMillis = 200)
        }

        @AfterClass
        @JvmStatic
        fun stopTheStandIns() {
            Host.clearMonitoringSettings()
            beacon.close()
            replay.close()
        }
    }
}
