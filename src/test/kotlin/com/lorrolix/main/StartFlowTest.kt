package com.lorrolix.main

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.findNavController
import com.lorrolix.main.android.NavGraphDirections
import com.lorrolix.main.android.R
import com.lorrolix.main.core.MainApp
import com.lorrolix.main.settings.AppSettings
import com.sysabex.dssgate.model.result.DGResultType
import gate.Settings
import launcher.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import prefs.SharedPrefsStore
import stubs.backend.BackendStandIn
import stubs.signin.SignInServer

/** The program's start and login through MainApp and MainActivity, against the stand-in backend and sign-in service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class StartFlowTest {
    private val signIn = SignInServer().apply {
        registerApp(PlatformImpl.fastLoginAppId, "Lorrolix")
        addUser(MSISDN, PASSWORD)
        start()
    }
    private val backend = BackendStandIn(signInTokenOwner = signIn::userOfToken).start()

    @After
    fun tearDown() {
        backend.stop()
        signIn.stop()
        System.clearProperty(Environment.BACKEND_URL_SETTING)
        System.clearProperty(Environment.GATE_URL_SETTING)
        stopKoin()
    }

    private fun startMainActivity(didShowIntro: Boolean): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        Host.createProviders(app)
        System.setProperty(Environment.BACKEND_URL_SETTING, backend.baseUrl)
        System.setProperty(Environment.GATE_URL_SETTING, backend.baseUrl)
        Settings.setBaseUrl(signIn.baseUrl())
        val settings = AppSettings(SharedPrefsStore(app.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)))
        settings.environment = Environment.PROD
        settings.didShowIntro = didShowIntro

        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_MAIN).setClass(app, MainActivity::class.java)).setup().get()
        Host.runFor(5_000)
        return activity
    }

    private fun destination(activity: MainActivity) = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    @Test
    fun splashGetsControlAndCmsThenRoutesAFirstStartToOnboarding() {
        val activity = startMainActivity(didShowIntro = false)

        assertEquals(R.id.onboardingFragment, destination(activity))
        val title = activity.findViewById<TextView>(R.id.text_view_item_onboarding_title)
        assertEquals("the first onboarding page comes from the server's CMS", "Ayrıcalıklar", title.text.toString())
    }

    @Test
    fun fastLoginThenTheAgreementLandsOnHomeWithTheServersSections() {
        val activity = startMainActivity(didShowIntro = true)
        assertEquals(R.id.loginFragment, destination(activity))

        // the start's automatic login finds no remembered login, so the login button shows
        assertEquals(DGResultType.ERROR_APPLICATON, Host.runFastLogin(activity, MSISDN, password = null))
        val loginButton = activity.findViewById<View>(R.id.buttonLogin)
        assertEquals(View.VISIBLE, loginButton.visibility)

        loginButton.performClick()
        assertEquals(DGResultType.SUCCESS_LOGIN, Host.runFastLogin(activity, MSISDN, PASSWORD))
        Host.runFor(3_000)
        // a first login shows the user agreement, which is accepted
        assertEquals(R.id.agreementFragment, destination(activity))
        activity.findViewById<CheckBox>(R.id.checbox_agreement).isChecked = true
        activity.findViewById<View>(R.id.btnPrimary).performClick()
        Host.runFor(3_000)

        assertEquals(R.id.homeFragment, destination(activity))
        val banner = activity.findViewById<TextView>(R.id.text_view_home_top_description)
        assertEquals("the home's first section is the server's banner", "Kahve Keyfi", banner.text.toString())

        // logout from the settings screen ends the backend session and revokes the device's remembered login
        assertEquals(1, signIn.activeSecrets())
        activity.findNavController(R.id.nav_host_fragment).navigate(NavGraphDirections.actionProfileSettings())
        Host.runFor(1_000)
        activity.findViewById<View>(R.id.text_view_log_out).performClick()
        Host.runFor(500)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonPositive).performClick()
        Host.runFor(3_000)
        assertEquals(0, signIn.activeSecrets())
    }

    private companion object {
        const val MSISDN = "5551112233"
        const val PASSWORD = "pass-1234"
    }
}
