package com.sysabex.dssgate

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.lorrolix.main.extensions.loginIntent
import com.sysabex.dssgate.client.dto.response.GetAppConfigResponseDto
import com.sysabex.dssgate.client.model.RegionCode
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity
import com.sysabex.dssgate.flow.loginPage.DGLoginPageActivity
import com.sysabex.dssgate.flow.passwordLogin.DGPasswordLoginActivity
import com.sysabex.dssgate.flow.register.DGRegisterActivity
import com.sysabex.dssgate.flow.resetPassword.DGResetPasswordActivity
import com.sysabex.dssgate.model.DGEnv
import com.sysabex.dssgate.model.result.DGResultType
import com.sysabex.dssgate.view.DGButton
import dialog.Dialog2
import gate.Settings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.signin.SignInServer

/**
 * The SDK's native screens (login page, password entry, registration, password reset) driven
 * through their fragments and presenters against the sign-in stand-in. The login session is opened
 * by the dispatcher as the app starts it; the app configuration, which these screens read and
 * the SDK keeps in its saved state, is given by the test.
 */
@RunWith(RobolectricTestRunner::class)
class DGNativeScreensTest {
    private val appId = 57
    private val msisdn = "5321234567"
    private lateinit var server: SignInServer

    @Before
    fun openSession() {
        DGManager.instance = null
        server = SignInServer()
        server.registerApp(appId, "Lorrolix")
        server.addUser(msisdn, "pass-1234")
        server.start()
        Settings.setBaseUrl(server.baseUrl())

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = DGLoginCoordinator.Builder().appId(appId).environment(DGEnv.PRP).build().loginIntent(host)
        val dispatcher = Robolectric.buildActivity(DGDispatcherActivity::class.java, intent).setup().get()
        waitUntil("the authorize answer") { shadowOf(dispatcher).nextStartedActivityForResult != null }

        val region = RegionCode().apply { id = 1; regionCode = "+90" }
        DGManager.getInstance().appConfig = GetAppConfigResponseDto().apply {
            regionCodeList = listOf(region)
            defaultRegion = 1
            isShowRegion = false
            configMap = HashMap()
        }
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(5)
        }
    }

    private fun <A : FragmentActivity> screen(type: Class<A>, intent: Intent = Intent()): Pair<A, Fragment> {
        intent.setClass(RuntimeEnvironment.getApplication(), type)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.frame_layout_container)!!
    }

    /** Waits for a new popup and gives its message. */
    private fun nextPopup(before: Dialog2?): String {
        waitUntil("a popup") { latestPopup().let { it != null && it !== before } }
        return latestPopup()!!.message
    }

    /** DGButton takes no second click within 300 ms, so the user's next tap comes later. */
    private fun tap(button: DGButton) {
        Thread.sleep(350)
        button.performClick()
    }

    private fun latestPopup(): Dialog2? = ShadowDialog.getShownDialogs().filterIsInstance<Dialog2>().lastOrNull()

    @Test
    fun loginPageThenPasswordLogsInOnlyWithTheRightPassword() {
        val (page, pageFragment) = screen(DGLoginPageActivity::class.java)
        val loginPage = pageFragment as app.login2.PasswordLoginFragment
        loginPage.gsmEditText!!.setText(msisdn)
        tap(loginPage.loginButton!!)
        waitUntil("the next login step") { shadowOf(page).nextStartedActivityForResult != null }

        val (passwordScreen, passwordFragment) = screen(DGPasswordLoginActivity::class.java)
        val password = passwordFragment as app.login.PasswordLoginFragment
        password.passwordInput.setText("wrong-pass")
        tap(password.loginButton)
        assertEquals("GSM numarası veya şifre hatalı.", nextPopup(null))
        assertFalse(passwordScreen.isFinishing)

        val errorPopup = latestPopup()
        password.passwordInput.setText("pass-1234")
        tap(password.loginButton)
        waitUntil("the login result") { passwordScreen.isFinishing || latestPopup() !== errorPopup }
        val result = DGLoginCoordinator.getDGResult(shadowOf(passwordScreen).resultIntent)
        assertEquals(DGResultType.SUCCESS_LOGIN, result.dgResultType)
        assertEquals(msisdn, server.userOfToken(result.loginToken))
    }

    @Test
    fun registrationSendsOnlyAValidFormAndRegistersTheNumber() {
        val (_, fragment) = screen(DGRegisterActivity::class.java)
        val register = fragment as app.register.RegisterFragment
        val newMsisdn = "5330000001"
        register.gsmInput.setText(newMsisdn)
        register.emailInput.setText("new.user@example.com")
        register.passwordInput.setText("secret-1")
        register.password2Input.setText("secret-2")
        tap(register.confirmButton)
        assertEquals("password.fields.are.not.same", nextPopup(null))
        assertNull(server.passwordOf(newMsisdn))

        val mismatchPopup = latestPopup()
        register.password2Input.setText("secret-1")
        tap(register.confirmButton)
        assertEquals("Kaydınız alındı, numaranızı doğrulayın.", nextPopup(mismatchPopup))
        assertEquals("secret-1", server.passwordOf(newMsisdn))
    }

    @Test
    fun passwordResetFromThePasswordScreensLinkStartsForARegisteredNumberOnly() {
        val (passwordScreen, passwordFragment) = screen(DGPasswordLoginActivity::class.java)
        (passwordFragment as app.login.PasswordLoginFragment).forgotPasswordLayout.performClick()
        val link = shadowOf(passwordScreen).nextStartedActivityForResult.intent
        val (_, fragment) = screen(DGResetPasswordActivity::class.java, link)
        val reset = fragment as app.resetpassword.ResetPasswordFragment
        reset.gsmField.setText("5000000000")
        tap(reset.submitButton)
        assertEquals("Kullanıcı bulunamadı.", nextPopup(null))

        val unknownPopup = latestPopup()
        reset.gsmField.setText(msisdn)
        tap(reset.submitButton)
        assertEquals("Şifre sıfırlama bağlantısı gönderildi.", nextPopup(unknownPopup))
        assertEquals(listOf(msisdn), server.passwordResets())
    }
}
