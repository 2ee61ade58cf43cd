package com.sysabex.dssgate

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.activesessions.ActiveSessionsFragment
import app.ralvirex.McLoginFragment
import changepassword.ChangePasswordFragment
import com.sysabex.dssgate.client.dto.request.GetLoginTypeRequestDto
import com.sysabex.dssgate.client.dto.request.PasswordLoginRequestDto
import com.sysabex.dssgate.client.dto.request.RegisterUserInfoRequestDto
import com.sysabex.dssgate.client.model.Account
import com.sysabex.dssgate.flow.activeSessions.DGActiveSessionsActivity
import com.sysabex.dssgate.flow.changePassword.DGChangePasswordActivity
import com.sysabex.dssgate.flow.digitalIdentity.DGDigitalIdentityActivity
import com.sysabex.dssgate.flow.mcLogin.DGMCLoginActivity
import com.sysabex.dssgate.flow.mcLogin.option.DGMCLoginOptionsActivity
import com.sysabex.dssgate.flow.updateRegisteredEmail.UpdateRegisteredEmailActivity
import dialog.InfoPopupDialog
import digitalid.DigitalIdFragment
import gate.support.GateUtils
import launcher.Host
import mcloginoptions.McLoginOptionsFragment
import org.robolectric.annotation.GraphicsMode
import recycler.AccountsAdapter
import updateemail.UpdateEmailFragment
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
 * The SDK's native screens (login page, password entry, registration, password reset, change
 * password, mobile-connect login, active sessions, update e-mail, digital id) driven through their
 * fragments and presenters against the sign-in stand-in. The login session is opened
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

    /** A number that logged in on this device before, through the SDK's password login calls in this session. */
    private fun loggedIn(number: String) {
        val service = DGManager.getInstance().dgService
        service.getLoginType(GetLoginTypeRequestDto().apply { msisdn = number }).execute()
        service.passwordLogin(PasswordLoginRequestDto().apply { setPassword(server.passwordOf(number)) }).execute()
    }

    /** The screen's login result: a successful login whose token belongs to the test's number. */
    private fun assertLoggedIn(screen: Activity) {
        val result = DGLoginCoordinator.getDGResult(shadowOf(screen).resultIntent)
        assertEquals(DGResultType.SUCCESS_LOGIN, result.dgResultType)
        assertEquals(msisdn, server.userOfToken(result.loginToken))
    }

    /** The digits of a captcha as the user reads them off its seven-segment figures (segments a..g). */
    private fun readCaptcha(image: Bitmap): String {
        val centres = listOf(7 to 1, 13 to 7, 13 to 19, 7 to 25, 1 to 19, 1 to 7, 7 to 13)
        val figures = listOf(0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F)
        return (0 until 5).joinToString("") { digit ->
            val lit = centres.withIndex().sumOf { (segment, at) ->
                if (Color.red(image.getPixel(6 + digit * 19 + at.first, 7 + at.second)) < 128) 1 shl segment else 0
            }
            figures.indexOf(lit).toString()
        }
    }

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
        assertLoggedIn(passwordScreen)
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

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun changePasswordAsksForTheCaptchaAfterThreeWrongPasswordsThenChangesIt() {
        val (passwordScreen, passwordFragment) = screen(DGPasswordLoginActivity::class.java)
        (passwordFragment as app.login.PasswordLoginFragment).changePasswordLayout.performClick()
        val link = shadowOf(passwordScreen).nextStartedActivityForResult.intent
        val form = screen(DGChangePasswordActivity::class.java, link).second as ChangePasswordFragment
        form.gsmEdit.setText(msisdn)
        form.passwordRepeatEdit.setText("new-pass-1")
        fun submit(current: String) {
            form.currentPasswordEdit.setText(current)
            form.passwordEdit.setText("new-pass-1")
            tap(form.submitButton)
        }
        repeat(2) {
            val before = latestPopup()
            submit("wrong-pass")
            assertEquals("GSM numarası veya şifre hatalı.", nextPopup(before))
        }
        val lastError = latestPopup()
        submit("wrong-pass")
        waitUntil("the captcha") { form.captchaImage.drawable != null }
        assertEquals(View.VISIBLE, form.captchaLayout.visibility)
        assertEquals("pass-1234", server.passwordOf(msisdn))

        form.captchaEdit.setText(readCaptcha((form.captchaImage.drawable as BitmapDrawable).bitmap))
        submit("pass-1234")
        assertEquals("Şifreniz değiştirildi.", nextPopup(lastError))
        assertEquals("new-pass-1", server.passwordOf(msisdn))
    }

    /** A number given to the screen fills its field, also while the app shows no region. */
    @Test
    fun changePasswordOpensWithAGivenNumberWhenNoRegionIsShown() {
        val form = screen(DGChangePasswordActivity::class.java, Intent().putExtra("bundle.key.item.five", msisdn)).second
        assertEquals(msisdn, (form as ChangePasswordFragment).gsmEdit.text.toString())
    }

    @Test
    fun mobileConnectLogsInOnlyOnceTheOperatorConfirmedTheNumber() {
        val mcPage = server.baseUrl() + "web/mc?msisdn=" + msisdn
        val intent = Intent().putExtra("bundle.key.item", Bundle().apply { putString("url", mcPage) })
        val (options, fragment) = screen(DGMCLoginOptionsActivity::class.java, intent)
        // the mobile-connect page in its screen, confirmed there or not, until it ends on the blank redirect
        fun throughThePage(confirm: Boolean) {
            tap((fragment as McLoginOptionsFragment).mcLoginButton)
            val link = shadowOf(options).nextStartedActivityForResult.intent
            val (page, pageFragment) = screen(DGMCLoginActivity::class.java, link)
            val webView = (pageFragment as McLoginFragment).webView
            assertEquals(mcPage, shadowOf(webView).lastLoadedUrl)
            // the page's form, posted as its WebView would: the operator confirms the number
            if (confirm) assertEquals(302, Host.postWebLogin(mcPage, msisdn, ""))
            webView.webViewClient.onLoadResource(webView, server.baseUrl() + "web/mcBlankRedirect")
            shadowOf(options).receiveResult(link, shadowOf(page).resultCode, null)
        }

        throughThePage(confirm = false)
        assertEquals("Numaranız doğrulanamadı.", nextPopup(null))
        assertFalse(options.isFinishing)

        throughThePage(confirm = true)
        waitUntil("the login result") { options.isFinishing }
        assertLoggedIn(options)
    }

    @Test
    fun activeSessionsListTheDevicesAccountsLogInAsOneAndRemoveAnother() {
        val other = "5330000002"
        server.addUser(other, "pass-5678")
        loggedIn(msisdn)
        loggedIn(other)
        val device = GateUtils.getDeviceId(RuntimeEnvironment.getApplication())
        val ids = server.accountsOf(device).sorted()
        val accounts = ids.zip(listOf(msisdn, other)) { id, number ->
            Account().apply { this.id = id; maskedMsisdn = number.take(3) + "*****" + number.takeLast(2); isRemovable = true }
        }
        val intent = Intent().putExtra("bundle.key.item", ArrayList(accounts))
        val (sessionsScreen, fragment) = screen(DGActiveSessionsActivity::class.java, intent)
        val list = (fragment as ActiveSessionsFragment).recyclerView
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position) as AccountsAdapter.AccountHolder
        assertEquals(listOf("532*****67", "533*****02"), (0..1).map { row(it).textView.text.toString() })

        row(1).removeView.performClick()
        val popup = ShadowDialog.getLatestDialog() as InfoPopupDialog
        val buttons = popup.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (0 until buttons.childCount).map(buttons::getChildAt).first { it is Button && it.text == popup.positiveButtonText }.performClick()
        waitUntil("the removal") { list.adapter!!.itemCount == 1 }
        assertEquals(ids.take(1), server.accountsOf(device))

        row(0).itemView.performClick()
        waitUntil("the login result") { sessionsScreen.isFinishing }
        assertLoggedIn(sessionsScreen)
    }

    @Test
    fun updateEmailRefusesAnAddressOfAnotherAccountThenSavesANewOne() {
        // another number registered with the address
        DGManager.getInstance().dgService.registerUser(RegisterUserInfoRequestDto().apply {
            msisdn = "5330000002"; email = "taken@example.com"; setPassword("pass-5678")
        }).execute()
        loggedIn(msisdn)
        val form = screen(UpdateRegisteredEmailActivity::class.java).second as UpdateEmailFragment
        form.emailField.setText("taken@example.com")
        tap(form.saveButton)
        assertEquals("Bu e-posta adresi başka bir hesapta kayıtlı.", nextPopup(null))

        val takenPopup = latestPopup()
        form.emailField.setText("new@example.com")
        tap(form.saveButton)
        assertEquals("E-posta adresiniz güncellendi.", nextPopup(takenPopup))
        assertEquals(msisdn, server.userOfEmail("new@example.com"))
        assertEquals("5330000002", server.userOfEmail("taken@example.com"))
    }

    @Test
    fun digitalIdIsSavedOnlyWithMatchingPasswords() {
        loggedIn(msisdn)
        val form = screen(DGDigitalIdentityActivity::class.java).second as DigitalIdFragment
        form.emailField.setText("user@example.com")
        form.passwordField.setText("secret-1")
        form.repeatField.setText("secret-2")
        tap(form.saveButton)
        assertEquals("password.fields.are.not.same", nextPopup(null))
        assertEquals("pass-1234", server.passwordOf(msisdn))

        val mismatchPopup = latestPopup()
        form.repeatField.setText("secret-1")
        tap(form.saveButton)
        assertEquals("Dijital kimliğiniz kaydedildi.", nextPopup(mismatchPopup))
        assertEquals("secret-1", server.passwordOf(msisdn))
        assertEquals(msisdn, server.userOfEmail("user@example.com"))
    }
}
