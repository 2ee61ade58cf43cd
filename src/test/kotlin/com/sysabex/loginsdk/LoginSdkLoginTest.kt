package com.sysabex.loginsdk

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.platform.app.InstrumentationRegistry
import com.sysabex.loginsdk.activity.LoginSDKMainActivity
import com.sysabex.loginsdk.fragment.ChangePasswordFragment
import com.sysabex.loginsdk.fragment.LoginFragment
import com.sysabex.loginsdk.fragment.SendMailFragment
import com.sysabex.loginsdk.fragment.SendOtpFragment
import com.sysabex.loginsdk.fragment.VerifyOtpFragment
import com.sysabex.loginsdk.helper.LoginFlow
import com.sysabex.loginsdk.helper.LoginSdk
import com.sysabex.loginsdk.pojo.LoginSDKSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.signin.SignInServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The older login SDK as its caller starts it (LoginSDKMainActivity with the app id), against the
 * sign-in stand-in: a password login, then a one-time-code login that first shows a wrong code's
 * error; the device then remembers the login. Then an e-mail login (one-time code, then a
 * confirmation mail), which completes once the mail's link is opened. The caller picks the flow
 * through the SDK's session (its login flow), which the process keeps from test to test.
 */
@RunWith(RobolectricTestRunner::class)
class LoginSdkLoginTest {
    private val appId = "42"
    private val msisdn = "5321234567"
    private lateinit var server: SignInServer

    @Before
    fun startServer() {
        server = SignInServer()
        server.addUser(msisdn, "pass-1234")
        server.loginSdk.registerApp(appId, "7", false, true)
        server.start()
        System.setProperty("loginsdk.url", server.baseUrl())
        LoginSDKSession.getSession().apply { clearAppSpecificData(); loginFlow = LoginFlow.NON_LOGIN }
    }

    @After
    fun stopServer() {
        System.clearProperty("loginsdk.url")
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

    private fun start(): LoginSDKMainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginSDKMainActivity::class.java)
            .putExtra(LoginSdk.KEY_APP_ID, appId)
        return Robolectric.buildActivity(LoginSDKMainActivity::class.java, intent).setup().get()
    }

    private inline fun <reified F : Fragment> screen(activity: LoginSDKMainActivity): F {
        waitUntil(F::class.java.simpleName) { activity.supportFragmentManager.findFragmentById(R.id.container) is F }
        return activity.supportFragmentManager.findFragmentById(R.id.container) as F
    }

    private fun Fragment.field(id: Int): EditText = requireView().findViewById<EditText>(id)!!

    private fun enterCode(screen: VerifyOtpFragment, code: String) {
        val boxes = listOf(R.id.lsdkEditTextOtp1, R.id.lsdkEditTextOtp2, R.id.lsdkEditTextOtp3, R.id.lsdkEditTextOtp4)
        boxes.forEachIndexed { i, id -> screen.field(id).setText(code.substring(i, i + 1)) }
    }

    /** Does [action] and returns the popup (message and button) that the SDK shows next. */
    private fun popupAfter(action: () -> Unit): Dialog {
        val before = ShadowDialog.getLatestDialog()
        action()
        waitUntil("a popup") {
            ShadowDialog.getLatestDialog().let { it !== before && it?.findViewById<View>(R.id.loginSdkCommonPopupInfo) != null }
        }
        return ShadowDialog.getLatestDialog()
    }

    private fun result(activity: LoginSDKMainActivity): Intent {
        waitUntil("the login result") { activity.isFinishing }
        return shadowOf(activity).resultIntent
    }

    @Test
    fun logsInWithPasswordThenWithOneTimeCode() {
        val passwordLogin = start()
        val login = screen<LoginFragment>(passwordLogin)
        login.field(R.id.editTextNormalLoginMsisdn).setText(msisdn)
        login.field(R.id.editTextNormalLoginPassword).setText("pass-1234")
        login.requireView().findViewById<TextView>(R.id.buttonNormalLoginSignIn)!!.performClick()
        val passwordResult = result(passwordLogin)
        assertTrue(passwordResult.getBooleanExtra(LoginSdk.KEY_SUCCESS, false))
        assertEquals("TcellLoginTypeServiceLogin", passwordResult.getStringExtra(LoginSdk.KEY_LOGIN_TYPE))
        assertEquals(msisdn, server.loginSdk.userOfToken(passwordResult.getStringExtra(LoginSdk.KEY_AUTH_TOKEN)))

        LoginSDKSession.getSession().loginFlow = LoginFlow.OTP_LOGIN
        val codeLogin = start()
        val send = screen<SendOtpFragment>(codeLogin)
        send.field(R.id.lsdkEditTextEmail).setText(msisdn)
        send.requireView().findViewById<TextView>(R.id.lsdkButtonRememberMe)!!.performClick()
        val verify = screen<VerifyOtpFragment>(codeLogin)
        val code = server.loginSdk.lastMessageTo(msisdn)!!.takeLast(4)

        enterCode(verify, "%04d".format((code.toInt() + 1) % 10000))
        waitUntil("the wrong code's error") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.loginSdkCommonPopupInfo) != null
        }
        val error = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.loginSdkCommonPopupInfo)!!
        assertEquals("Doğrulama kodu hatalı.", error.text.toString())
        assertFalse(codeLogin.isFinishing)

        enterCode(verify, code)
        val codeResult = result(codeLogin)
        assertTrue(codeResult.getBooleanExtra(LoginSdk.KEY_SUCCESS, false))
        assertEquals("TcellLoginTypeRememberMe", codeResult.getStringExtra(LoginSdk.KEY_LOGIN_TYPE))
        assertEquals(msisdn, server.loginSdk.userOfToken(codeResult.getStringExtra(LoginSdk.KEY_AUTH_TOKEN)))
        assertNotNull(codeResult.getStringExtra(LoginSdk.KEY_CLIENT_SECRET))

        // the device now remembers that login: the next start logs in without a screen
        val rememberedResult = result(start())
        assertEquals("TcellLoginTypeRememberMe", rememberedResult.getStringExtra(LoginSdk.KEY_LOGIN_TYPE))
        assertEquals(msisdn, server.loginSdk.userOfToken(rememberedResult.getStringExtra(LoginSdk.KEY_AUTH_TOKEN)))
    }

    @Test
    fun codeScreenOpensWhenTheUserLeftTheAppWhileTheCodeWasSent() {
        LoginSDKSession.getSession().loginFlow = LoginFlow.OTP_LOGIN
        val codeLogin = start()
        val send = screen<SendOtpFragment>(codeLogin)
        send.field(R.id.lsdkEditTextEmail).setText(msisdn)
        send.requireView().findViewById<TextView>(R.id.lsdkButtonRememberMe)!!.performClick()
        // the user leaves the app before the answer comes
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(codeLogin)
        instrumentation.callActivityOnStop(codeLogin)
        instrumentation.callActivityOnSaveInstanceState(codeLogin, Bundle())
        val verify = screen<VerifyOtpFragment>(codeLogin)

        instrumentation.callActivityOnRestart(codeLogin)
        instrumentation.callActivityOnStart(codeLogin)
        instrumentation.callActivityOnResume(codeLogin)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(verify.view)
        assertFalse(codeLogin.isFinishing)
    }

    /** Forgot password on a device with no SMS app, and a password change that can't reach the server, tell the user. */
    @Test
    fun passwordHelpTellsTheUserWhenItCanNotBeDone() {
        val activity = start()
        val login = screen<LoginFragment>(activity)
        fun message(popup: Dialog) = popup.findViewById<TextView>(R.id.loginSdkCommonPopupInfo)!!.text.toString()
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val noSmsApp = popupAfter { login.requireView().findViewById<View>(R.id.buttonForgotPassword)!!.performClick() }
        assertEquals("İşleminiz şu anda gerçekleştirilemiyor.", message(noSmsApp))

        login.requireView().findViewById<View>(R.id.buttonChangePassword)!!.performClick()
        val change = screen<ChangePasswordFragment>(activity)
        change.field(R.id.editTextChangePassMsisdn).setText(msisdn)
        change.field(R.id.editTextChangePassOld).setText("pass-1234")
        change.field(R.id.editTextChangePassNew).setText("new-pass-1")
        change.field(R.id.editTextChangePassNewRe).setText("new-pass-1")
        // nothing listens on this machine's port 1
        System.setProperty("loginsdk.url", "http://127.0.0.1:1/")
        val failed = popupAfter { change.requireView().findViewById<View>(R.id.buttonChangePassword)!!.performClick() }
        assertEquals("İşleminiz şu anda gerçekleştirilemiyor.", message(failed))
    }

    @Test
    fun logsInWithOneTimeCodeThenConfirmedMail() {
        val email = "ali@example.com"
        LoginSDKSession.getSession().loginFlow = LoginFlow.EMAIL_LOGIN
        val mailLogin = start()
        val send = screen<SendOtpFragment>(mailLogin)
        send.field(R.id.lsdkEditTextEmail).setText(msisdn)
        send.requireView().findViewById<TextView>(R.id.lsdkButtonRememberMe)!!.performClick()
        enterCode(screen<VerifyOtpFragment>(mailLogin), server.loginSdk.lastMessageTo(msisdn)!!.takeLast(4))
        val mail = screen<SendMailFragment>(mailLogin)
        mail.field(R.id.lsdkEditTextEmail).setText(email)
        val sendMail = mail.requireView().findViewById<TextView>(R.id.lsdkButtonRememberMe)!!

        // the popup confirmed before the mail's link is opened: the address is not confirmed yet
        val sent = popupAfter { sendMail.performClick() }
        val error = popupAfter { sent.findViewById<View>(R.id.buttonCommonPopup)!!.performClick() }
        val message = error.findViewById<TextView>(R.id.loginSdkCommonPopupInfo)!!.text.toString()
        assertEquals("E-posta adresiniz henüz doğrulanmadı.", message)
        assertFalse(mailLogin.isFinishing)

        // the mail app opens the link; the user then sends the mail again and confirms
        val link = server.loginSdk.lastMessageTo(email)!!.substringAfterLast(' ')
        assertEquals(200, (URL(link).openConnection() as HttpURLConnection).responseCode)
        popupAfter { sendMail.performClick() }.findViewById<View>(R.id.buttonCommonPopup)!!.performClick()
        val mailResult = result(mailLogin)
        assertTrue(mailResult.getBooleanExtra(LoginSdk.KEY_SUCCESS, false))
        assertEquals("TcellLoginTypeRememberMe", mailResult.getStringExtra(LoginSdk.KEY_LOGIN_TYPE))
        assertEquals(msisdn, server.loginSdk.userOfToken(mailResult.getStringExtra(LoginSdk.KEY_AUTH_TOKEN)))
    }
}
