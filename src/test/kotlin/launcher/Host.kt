package launcher

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.webkit.CookieManager
import agent.SdkBridge
import agent.core.AgentCore
import app.crash2.FeatureFlags
import app.session2.NorlaVoCore
import app.session2.ReplayConnectivityObserver
import app.session2.SessionRecorderImpl
import com.dynatrace.android.norlavo.core.executor.services.UseCaseQueueJobIntentService
import com.lorrolix.main.Environment
import com.lorrolix.main.MainActivity
import com.lorrolix.main.PREFERENCES_NAME
import com.lorrolix.main.settings.AppSettings
import com.sysabex.dssgate.DGLoginCoordinator
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity
import com.sysabex.dssgate.model.result.DGResultType
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import prefs.SharedPrefsStore
import replay.NorlaVoHooks
import replay.ReplayProcess
import rum.webrequest.ClickTracker
import session.SessionInfo
import stubs.beacon.BeaconStandIn
import stubs.replay.ReplayUploadStandIn

/** What a device does around the program, for the launcher and the start tests. */
object Host {

    /** What the device has before the program runs: its ANDROID_ID and its Android keystore (an in-memory stand-in). */
    fun prepareDevice(context: Context) {
        DeviceKeyStore.install()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "3f9a1c27d4e85b60")
    }

    /**
     * Every content provider of the merged manifest, created as a device does at process start (Robolectric creates
     * none), higher initOrder first, on the prepared device.
     */
    fun createProviders(app: Application) {
        prepareDevice(app)
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (provider in providers.sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
    }

    /**
     * The program started as a device starts it, on the stand-ins: MainActivity with [intent] (the launcher's by
     * default) in a remote environment whose backend is [backendUrl], whose gate is [gateUrl] and whose sign-in
     * service is [signInUrl], after the onboarding or not; the main looper then runs for five seconds.
     */
    fun startProgram(app: Application, backendUrl: String, signInUrl: String, didShowIntro: Boolean,
                     intent: Intent = Intent(Intent.ACTION_MAIN), gateUrl: String = backendUrl): ActivityController<MainActivity> {
        createProviders(app)
        System.setProperty(Environment.BACKEND_URL_SETTING, backendUrl)
        System.setProperty(Environment.GATE_URL_SETTING, gateUrl)
        gate.Settings.setBaseUrl(signInUrl)
        AppSettings(SharedPrefsStore(app.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE))).apply {
            environment = Environment.PROD
            this.didShowIntro = didShowIntro
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent.setClass(app, MainActivity::class.java)).setup()
        runFor(5_000)
        return controller
    }

    /**
     * Lets the main looper run for about the given time; coroutines and network answers arrive meanwhile. Frames
     * come as the clock moves, as on a device, so running animations (the home's stories) leave the looper idle.
     */
    fun runFor(millis: Long) {
        ShadowChoreographer.setPaused(true)
        val looper = shadowOf(Looper.getMainLooper())
        repeat((millis / 500).toInt()) {
            looper.idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
            looper.idle()
        }
    }

    fun awaitTrue(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        var steps = 0
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // ten seconds on both clocks: a busy machine gets fewer looper steps in the same wall time
            if (++steps > 500 && System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(10)
        }
    }

    /**
     * The app's own services, which a device creates when the app binds them (Robolectric creates none): each is
     * created here and its binder handed to whoever binds it by its class (the chatbot bubble's service).
     */
    fun runAppServices(app: Application) {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services.orEmpty()
            .filter { it.name.startsWith(app.packageName + ".") }
            .forEach { info ->
                @Suppress("UNCHECKED_CAST")
                val service = Robolectric.buildService(Class.forName(info.name) as Class<Service>).create().get()
                val intent = Intent(app, service.javaClass)
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, info.name), service.onBind(intent))
            }
    }

    /**
     * The session replay's process (`:dynatrace_replay_service`, the same process here) as a device runs it: the tasks
     * the app started its task service with (other started services are dropped) run there. Its first start runs
     * MainApp's first call in that process (NorlaVoHooks.initReplay registers the connectivity observer), which then
     * hears the device's network, unmetered. Returns how many tasks ran.
     */
    fun runReplayProcess(app: Application): Int {
        val tasks = generateSequence { shadowOf(app).nextStartedService }
            .filter { it.component?.className == UseCaseQueueJobIntentService::class.java.name }.toList()
        if (tasks.isEmpty()) return 0
        if (!ReplayConnectivityObserver.registered.get()) {
            ShadowApplication.setProcessName(app.packageName + ":dynatrace_replay_service")
            NorlaVoHooks.initReplay(app)
            ShadowApplication.setProcessName(app.packageName)
            val unmetered = ShadowNetworkCapabilities.newInstance()
            shadowOf(unmetered).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(unmetered).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
            val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(ShadowNetwork.newInstance(1), unmetered) }
        }
        val service = Robolectric.buildService(UseCaseQueueJobIntentService::class.java).create().get()
        tasks.forEach { service.onHandleWork(it) }
        return tasks.size
    }

    /**
     * Points the program's monitoring at the stand-ins through the settings its start reads (ClickTracker.init): the
     * agent's beacon, sent to every [sendIntervalMillis], and with [replay] the session replay's upload.
     */
    fun pointMonitoringAt(beacon: BeaconStandIn, replay: ReplayUploadStandIn?, sendIntervalMillis: Long) {
        System.setProperty(ClickTracker.BEACON_URL_SETTING, beacon.url())
        System.setProperty(ClickTracker.SEND_INTERVAL_SETTING, sendIntervalMillis.toString())
        replay?.let { System.setProperty(SdkBridge.REPLAY_URL_SETTING, it.url()) }
    }

    /** Drops the monitoring's settings: the next start of the program starts no agent. */
    fun clearMonitoringSettings() {
        listOf(ClickTracker.BEACON_URL_SETTING, ClickTracker.APP_ID_SETTING, ClickTracker.SEND_INTERVAL_SETTING,
            SdkBridge.REPLAY_URL_SETTING).forEach { System.clearProperty(it) }
    }

    /** The end of the program's process: the monitoring agent and the session replay it started go with it. */
    fun endMonitoring() {
        AgentCore.instance?.let { AgentCore.shutdown(it) }
        AgentCore.instance = null
        FeatureFlags.started.set(false)
        SessionInfo.setCurrent(SessionInfo())
        NorlaVoCore.syncScheduler.stopSync()
        NorlaVoCore.appInitializer.state = SessionRecorderImpl.RecorderState.PENDING_START
        NorlaVoCore.eventStore.visitId = null
        ReplayProcess.reset()
    }

    /** What the login page in the WebView does: posts the form with the session cookie of the SDK's calls. */
    fun postWebLogin(url: String, msisdn: String, password: String): Int {
        val form = URL(url).openConnection() as HttpURLConnection
        form.instanceFollowRedirects = false
        form.requestMethod = "POST"
        form.doOutput = true
        CookieManager.getInstance().getCookie(url)?.let { form.setRequestProperty("Cookie", it) }
        form.outputStream.use { it.write("msisdn=$msisdn&password=$password".toByteArray()) }
        return form.responseCode.also { form.disconnect() }
    }

    /**
     * Runs the fast login the activity started (the SDK's dispatcher) and hands its result back. With a
     * password, the web login page is posted as its WebView would, with the given number and password.
     */
    fun runFastLogin(activity: Activity, msisdn: String, password: String?): DGResultType {
        // newest first: a later request (home's permission request) may stand above the login's
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }
            .firstOrNull { it.component?.className == DGDispatcherActivity::class.java.name }
            ?: error("the activity started no fast login")
        val dispatcher = Robolectric.buildActivity(DGDispatcherActivity::class.java, started).setup().get()
        if (password != null) {
            var webLogin: Intent? = null
            awaitTrue { webLogin = shadowOf(dispatcher).nextStartedActivityForResult?.intent; webLogin != null }
            postWebLogin(webLogin!!.getStringExtra("bundle.key.item")!!, msisdn, password)
            shadowOf(dispatcher).receiveResult(webLogin, Activity.RESULT_OK, Intent().putExtra("bundle.key.item.via.web", true))
        }
        awaitTrue { dispatcher.isFinishing }
        val result = shadowOf(dispatcher).resultIntent
        shadowOf(activity).receiveResult(started, shadowOf(dispatcher).resultCode, result)
        return DGLoginCoordinator.getDGResult(result).dgResultType
    }
}
