package com.sysabex.dssgate

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.lorrolix.main.extensions.loginIntent
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity
import com.sysabex.dssgate.flow.weblogin.WebLoginActivity
import com.sysabex.dssgate.model.DGEnv
import com.sysabex.dssgate.model.result.DGResult
import com.sysabex.dssgate.model.result.DGResultType
import gate.Settings
import launcher.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.signin.SignInServer
import java.net.ServerSocket

/**
 * The Digital Gate login as the app starts it: DGLoginCoordinator.loginIntent -> DGDispatcherActivity
 * (context URLs, native authorize) -> web login page -> authorize via web -> SUCCESS_LOGIN with the
 * login token, against the sign-in stand-in; then remember-me, the next automatic login on the device.
 */
@RunWith(RobolectricTestRunner::class)
class DGLoginFlowTest {
    private val appId = 57
    private val msisdn = "5321234567"
    private lateinit var server: SignInServer

    @Before
    fun startServer() {
        DGManager.instance = null
        Host.prepareDevice(RuntimeEnvironment.getApplication())
        server = SignInServer()
        server.registerApp(appId, "Lorrolix")
        server.addUser(msisdn, "pass-1234")
        server.start()
        Settings.setBaseUrl(server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun startLogin(autoLoginOnly: Boolean = false): DGDispatcherActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val coordinator = DGLoginCoordinator.Builder().appId(appId).environment(DGEnv.PRP).build()
        val intent = coordinator.loginIntent(host, autoLoginOnly = autoLoginOnly)
        return Robolectric.buildActivity(DGDispatcherActivity::class.java, intent).setup().get()
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(5)
        }
    }

    private fun nextWebLogin(dispatcher: DGDispatcherActivity): Intent {
        var started: Intent? = null
        waitUntil("the web login screen") {
            started = shadowOf(dispatcher).nextStartedActivityForResult?.intent
            started != null || dispatcher.isFinishing
        }
        assertNotNull("the dispatcher finished instead of opening the web login", started)
        val intent = started!!
        assertEquals(WebLoginActivity::class.java.name, intent.component!!.className)
        return intent
    }

    private fun result(dispatcher: DGDispatcherActivity): DGResult {
        waitUntil("the login result") { dispatcher.isFinishing }
        val data = shadowOf(dispatcher).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(dispatcher).resultCode)
        return DGLoginCoordinator.getDGResult(data)
    }

    @Test
    fun webLoginEndsInSuccessLoginWithTheIssuedToken() {
        val dispatcher = startLogin()
        val webLogin = nextWebLogin(dispatcher)
        val url = webLogin.getStringExtra("bundle.key.item")!!
        assertTrue(url, url.startsWith(server.baseUrl() + "web/weblogin"))
        assertTrue(webLogin.getBooleanExtra("bundle.key.item.is.first.screen", false))

        val screen = Robolectric.buildActivity(WebLoginActivity::class.java, webLogin).setup().get()
        val webView = screen.findViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        assertEquals(302, Host.postWebLogin(url, msisdn, "pass-1234"))
        // the page redirected to authorizeClientBlankRedirect: WebLoginFragment's client hands back via.web
        webView.webViewClient.onPageStarted(webView, server.baseUrl() + "web/authorizeClientBlankRedirect", null)
        assertTrue(screen.isFinishing)
        shadowOf(dispatcher).receiveResult(webLogin, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)

        val result = result(dispatcher)
        assertEquals(DGResultType.SUCCESS_LOGIN, result.dgResultType)
        assertNotNull(result.loginToken)
        assertEquals(msisdn, server.userOfToken(result.loginToken))
        waitUntil("the success login event") { server.events().any { it["el"] == "Success" } }

        // remember me: the next automatic login on this device logs the same user in with a new token
        val again = result(startLogin(autoLoginOnly = true))
        assertEquals(DGResultType.SUCCESS_LOGIN, again.dgResultType)
        assertNotEquals(result.loginToken, again.loginToken)
        assertEquals(msisdn, server.userOfToken(again.loginToken))
    }

    @Test
    fun wrongPasswordLeadsBackToTheWebLoginAndNoToken() {
        val dispatcher = startLogin()
        val webLogin = nextWebLogin(dispatcher)
        assertEquals(200, Host.postWebLogin(webLogin.getStringExtra("bundle.key.item")!!, msisdn, "wrong"))
        shadowOf(dispatcher).receiveResult(webLogin, Activity.RESULT_OK, Intent().putExtra("bundle.key.item.via.web", true))

        nextWebLogin(dispatcher)
        assertFalse(dispatcher.isFinishing)
    }

    @Test
    fun autoLoginOnlyWithoutRememberedLoginEndsWithAnApplicationError() {
        val result = result(startLogin(autoLoginOnly = true))
        assertEquals(DGResultType.ERROR_APPLICATON, result.dgResultType)
        assertEquals(null, result.loginToken)
    }

    @Test
    fun unreachableSignInServiceEndsWithAnApplicationError() {
        val closedPort = ServerSocket(0).use { it.localPort }
        Settings.setBaseUrl("http://127.0.0.1:$closedPort/")
        val result = result(startLogin())
        assertEquals(DGResultType.ERROR_APPLICATON, result.dgResultType)
        assertEquals(DGResultType.ERROR_APPLICATON.resultMessage, result.detailMessage)
    }
}
