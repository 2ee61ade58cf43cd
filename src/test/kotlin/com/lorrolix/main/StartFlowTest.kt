package com.lorrolix.main

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.startup.InitializationProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.lorrolix.main.android.R
import com.lorrolix.main.core.MainApp
import com.lorrolix.main.settings.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.SharedPrefsStore
import stubs.backend.BackendStandIn
import java.time.Duration

/** The program's start through MainApp and MainActivity, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class StartFlowTest {
    private val backend = BackendStandIn().start()

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(Environment.BACKEND_URL_SETTING)
        System.clearProperty(Environment.GATE_URL_SETTING)
        stopKoin()
    }

    @Test
    fun splashGetsControlAndCmsThenRoutesAFirstStartToOnboarding() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        System.setProperty(Environment.BACKEND_URL_SETTING, backend.baseUrl)
        System.setProperty(Environment.GATE_URL_SETTING, backend.baseUrl)
        AppSettings(SharedPrefsStore(app.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)))
            .environment = Environment.PROD

        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_MAIN).setClass(app, MainActivity::class.java)).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        repeat(10) {
            looper.idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
            looper.idle()
        }

        assertEquals(R.id.onboardingFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        val title = activity.findViewById<TextView>(R.id.text_view_item_onboarding_title)
        assertEquals("the first onboarding page comes from the server's CMS", "Ayrıcalıklar", title.text.toString())
    }
}
