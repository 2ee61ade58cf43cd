package launcher

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.session2.NorlaVoCore
import com.lorrolix.main.Environment
import com.lorrolix.main.MainActivity
import com.lorrolix.main.core.MainApp
import com.lorrolix.main.PREFERENCES_NAME
import com.lorrolix.main.PlatformImpl
import com.lorrolix.main.android.R
import com.lorrolix.main.settings.AppSettings
import com.lorrolix.main.util.ApplicationConstants
import com.obsalio.ObsalioConfiguration
import gate.Settings
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import prefs.SharedPrefsStore
import stubs.backend.BackendStandIn
import stubs.beacon.BeaconStandIn
import stubs.obsalio.ObsalioStandInServer
import stubs.replay.ReplayUploadStandIn
import stubs.signin.SignInServer
import java.io.File

/**
 * Starts the program on this host: Robolectric creates the manifest's application and launches
 * MainActivity (as the launcher icon would, or with a deep link), lets the main looper run, prints
 * the visible screen (texts and controls) and writes a PNG of it to target/screens/.
 *
 *     mvn -B -o test -Dtest=Launcher -Dlauncher.env=EMBEDDED|STANDIN [-Dlauncher.deeplink=rewardsapp://...]
 *         [-Dlauncher.login=MSISDN:PASSWORD]
 *
 * The services outside the app's backend, the Digital Gate sign-in and Obsalio, are stand-ins on
 * loopback in both environments, started here and stopped at the end; so are the monitoring agent's
 * beacon and the session replay's upload, started before the app (which starts the agent and the
 * replay), whose receipts are printed after a login.
 * EMBEDDED: the app's offline environment; its backend and gate answer from the mock/ fixtures.
 * STANDIN: a remote environment whose backend and gate are the stand-in backend.
 * The fast login that the login screen starts is run as the device would run it (the SDK's screens,
 * its result handed back). With launcher.login, the launcher then plays the user: the number's
 * account is opened on the sign-in stand-in, the login button tapped, the web login page posted and
 * a first login's user agreement accepted.
 * Not a test: its name is outside surefire's default includes, so `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = MainApp::class)
class Launcher {

    private val stops = mutableListOf<() -> Unit>()

    @Test
    fun launch() {
        val env = System.getProperty("launcher.env").orEmpty().ifBlank { "EMBEDDED" }.uppercase()
        val deepLink = System.getProperty("launcher.deeplink").orEmpty()
        val app = RuntimeEnvironment.getApplication()
        println("launcher: application ${app.javaClass.name}, environment $env" +
            (if (deepLink.isNotBlank()) ", deep link $deepLink" else ""))

        Host.createProviders(app)
        Host.runAppServices(app)

        val settings = AppSettings(SharedPrefsStore(app.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)))
        require(env == "EMBEDDED" || env == "STANDIN") { "launcher.env must be EMBEDDED or STANDIN, not $env" }
        startStandIns(backend = env == "STANDIN")
        settings.environment = if (env == "EMBEDDED") Environment.EMBEDDED else Environment.PROD

        val intent = if (deepLink.isNotBlank()) {
            Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setClass(app, MainActivity::class.java)
        } else {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        }
        val controller = try {
            Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        } catch (e: IllegalStateException) {
            println("launcher: MainActivity did not start: ${e.message}")
            throw e
        }
        Host.runFor(5_000)
        val activity = controller.get()
        runStartedFastLogin(activity)
        login?.let { (msisdn, password) ->
            playLogin(activity, msisdn, password)
            // back from the login's activity MainActivity is resumed, which Robolectric leaves to the host
            controller.pause().resume()
        }

        val decor = activity.window.decorView
        if (login != null) printMonitoring(app, controller)
        println("launcher: screen of ${activity.javaClass.simpleName}" +
            (activity.title?.let { " \"$it\"" } ?: ""))
        printViews(decor, 1)

        val name = (if (deepLink.isNotBlank()) "deeplink-" + deepLink.replace(Regex("[^A-Za-z0-9]+"), "_")
        else "start") + "-" + env.lowercase()
        val file = File("target/screens/$name.png")
        writePng(decor, file)
        println("launcher: wrote ${file.absolutePath}")
    }

    private val login = System.getProperty("launcher.login").orEmpty().takeIf { it.isNotBlank() }
        ?.split(":", limit = 2)?.let { it[0] to it.getOrElse(1) { "" } }

    /** Runs the fast login the login screen started by itself, as the device would, and hands its answer back. */
    private fun runStartedFastLogin(activity: MainActivity) {
        if (shadowOf(activity).peekNextStartedActivityForResult() != null) {
            println("launcher: the automatic fast login answers " + Host.runFastLogin(activity, "", null))
            Host.runFor(1_000)
        }
    }

    /** The user's part of a login: the login button, the web login page, a first login's agreement. */
    private fun playLogin(activity: MainActivity, msisdn: String, password: String) {
        activity.findViewById<View>(R.id.text_view_onboarding_skip)?.let { skip ->
            println("launcher: skipping the onboarding")
            skip.performClick()
            Host.runFor(2_000)
            runStartedFastLogin(activity)
        }
        activity.findViewById<View>(R.id.buttonLogin).performClick()
        println("launcher: login as $msisdn answers " + Host.runFastLogin(activity, msisdn, password))
        Host.runFor(3_000)
        activity.findViewById<CheckBox>(R.id.checbox_agreement)?.let { agreement ->
            println("launcher: accepting the user agreement")
            agreement.isChecked = true
            activity.findViewById<View>(R.id.btnPrimary).performClick()
            Host.runFor(3_000)
        }
    }

    /**
     * Starts the stand-in servers on free loopback ports and points the program's settings at them: the sign-in
     * service and Obsalio, and with [backend] the backend and gate.
     */
    private fun startStandIns(backend: Boolean) {
        val signIn = SignInServer()
        signIn.registerApp(PlatformImpl.fastLoginAppId, "Lorrolix")
        login?.let { (msisdn, password) -> signIn.addUser(msisdn, password) }
        signIn.start()
        stops += { signIn.stop() }
        System.setProperty("dssgate.url", signIn.baseUrl())
        Settings.setBaseUrl(signIn.baseUrl())

        val obsalio = ObsalioStandInServer(ApplicationConstants.OBSALIO_API_KEY)
        stops += { obsalio.close() }
        System.setProperty(ObsalioConfiguration.BASE_URL_PROPERTY, obsalio.baseUrl())
        println("launcher: sign-in ${signIn.baseUrl()}, obsalio ${obsalio.baseUrl()}")

        if (backend) {
            val server = BackendStandIn(signInTokenOwner = signIn::userOfToken).start()
            stops += { server.stop() }
            System.setProperty(Environment.BACKEND_URL_SETTING, server.baseUrl)
            System.setProperty(Environment.GATE_URL_SETTING, server.baseUrl)
            println("launcher: backend and gate ${server.baseUrl}")
        }
    }

    companion object {
        private lateinit var beacon: BeaconStandIn
        private lateinit var replay: ReplayUploadStandIn

        /** The agent's settings are read at the app's start, which Robolectric runs before the launch. */
        @BeforeClass
        @JvmStatic
        fun startMonitoringStandIns() {
            beacon = BeaconStandIn()
            replay = ReplayUploadStandIn()
            Host.pointMonitoringAt(beacon, replay, sendIntervalMillis = 1000)
        }

        @AfterClass
        @JvmStatic
        fun stopMonitoringStandIns() {
            Host.clearMonitoringSettings()
            beacon.close()
            replay.close()
        }
    }

    @After
    fun stopStandIns() {
        Host.endMonitoring()
        stops.reversed().forEach { it() }
        listOf(Environment.BACKEND_URL_SETTING, Environment.GATE_URL_SETTING, "dssgate.url",
            ObsalioConfiguration.BASE_URL_PROPERTY).forEach { System.clearProperty(it) }
    }

    /**
     * The user leaves the app (the screen's user action ends); then, while the replay's process runs (its scheduler
     * uploads every 30 s), prints what the agent's beacon and the replay's upload received.
     */
    private fun printMonitoring(app: Application, controller: ActivityController<MainActivity>) {
        controller.pause()
        val visitId = NorlaVoCore.eventStore.visitId
        val deadline = System.currentTimeMillis() + 100_000
        while (visitId != null && replay.json(visitId).isEmpty() && System.currentTimeMillis() < deadline) {
            Host.runReplayProcess(app)
            Host.runFor(500)
        }
        val events = beacon.events().map { e -> e["action.name"]?.asString ?: e.keySet().firstOrNull { it.startsWith("characteristics.") } }
        println("launcher: agent beacon ${beacon.url()} received ${events.size} events: $events")
        val views = visitId?.let { replay.json(it) }.orEmpty().flatMap { doc ->
            val windows = JSONObject(doc).getJSONArray("windows")
            (0 until windows.length()).flatMap { w ->
                val list = windows.getJSONObject(w).getJSONArray("views")
                (0 until list.length()).map { list.getJSONObject(it) }
            }
        }
        val screenshots = views.mapNotNull { it.optString("screenshotId").takeIf(String::isNotEmpty) }.count { replay.image(it) != null }
        println("launcher: replay upload ${replay.url()} received visit $visitId: view types ${views.map { it.getString("type") }}, " +
            "$screenshots screenshots")
        controller.resume()
        Host.runFor(1_000)
    }

    /** Prints the shown views: texts, controls and ids, indented by depth. */
    private fun printViews(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val kind = when (view) {
            is EditText -> "field"
            is CompoundButton -> "toggle(${if (view.isChecked) "on" else "off"})"
            is Button -> "button"
            is TextView -> "text"
            is ImageView -> "image"
            else -> null
        }
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val hint = (view as? EditText)?.hint?.toString()?.takeIf { it.isNotBlank() }
        if (kind != null || (view.isClickable && view !is ViewGroup) || text != null) {
            val parts = listOfNotNull(
                kind ?: view.javaClass.simpleName,
                id?.let { "#$it" },
                text?.let { "\"${it.replace("\n", "\\n")}\"" },
                hint?.let { "hint=\"$it\"" },
                if (view.isClickable && kind != "button") "clickable" else null,
                if (!view.isEnabled) "disabled" else null,
            )
            println("  ".repeat(depth) + parts.joinToString(" "))
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printViews(view.getChildAt(i), depth + 1)
        }
    }

    private fun writePng(view: View, file: File) {
        val width = view.width.takeIf { it > 0 } ?: view.resources.displayMetrics.widthPixels
        val height = view.height.takeIf { it > 0 } ?: view.resources.displayMetrics.heightPixels
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
