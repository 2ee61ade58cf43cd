package launcher

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Looper
import android.webkit.CookieManager
import androidx.startup.InitializationProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.sysabex.dssgate.DGLoginCoordinator
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity
import com.sysabex.dssgate.model.result.DGResultType
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** What a device does around the program, for the launcher and the start tests. */
object Host {

    /** The manifest's content providers, which a device creates at process start (Robolectric creates none). */
    fun createProviders(app: Application) {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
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
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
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
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        check(started.component!!.className == DGDispatcherActivity::class.java.name) { "not the fast login: $started" }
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
