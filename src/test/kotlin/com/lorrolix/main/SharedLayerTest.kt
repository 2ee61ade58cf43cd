package com.lorrolix.main

import android.content.Context
import com.lorrolix.main.ktor.TokenRefresher
import com.lorrolix.main.ktor.TokenSource
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.RestClientException
import com.lorrolix.main.settings.AppSettings
import com.lorrolix.main.usecase.PrivilegeUseCase
import com.lorrolix.main.usecase.UserInfoUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStandIn

/**
 * The shared layer as the program joins it (initKoin with its core, use-case and platform modules)
 * against the stand-in backend on loopback, pointed at by the backend and gate settings.
 */
@RunWith(RobolectricTestRunner::class)
class SharedLayerTest {

    private lateinit var server: BackendStandIn

    @Before
    fun setUp() {
        server = BackendStandIn().start()
        System.setProperty(Environment.BACKEND_URL_SETTING, server.baseUrl)
        System.setProperty(Environment.GATE_URL_SETTING, server.baseUrl)
        initKoin(module {
            single<Context> { RuntimeEnvironment.getApplication() }
            single { OkHttpClient() }
            single<TokenRefresher> {
                object : TokenRefresher {
                    override suspend fun requestToken(): String = ""
                }
            }
        })
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty(Environment.BACKEND_URL_SETTING)
        System.clearProperty(Environment.GATE_URL_SETTING)
    }

    private inline fun <reified T : Any> koin(): T = get(T::class.java)

    /** Collects a use-case flow: Loading first, then the final state. */
    private fun <T> Flow<ResponseState<T>>.finalState(): ResponseState<T> = runBlocking {
        val states = toList()
        assertEquals(ResponseState.Loading, states.first())
        states.last()
    }

    private fun <T> Flow<ResponseState<BaseDTO<T>>>.data(): T {
        val state = finalState()
        assertTrue("expected success, got $state", state is ResponseState.Success)
        return (state as ResponseState.Success).content.data!!
    }

    private fun <T> Flow<ResponseState<T>>.error(): RestClientException {
        val state = finalState()
        assertTrue("expected error, got $state", state is ResponseState.Error)
        return (state as ResponseState.Error).exception
    }

    /** Fast login handed this login token over; user info turns it into a session token. */
    private fun login(loginToken: String = "dg-login-5551112233") {
        koin<TokenSource>().token = loginToken
        koin<UserInfoUseCase>().getUserInfo().data()
    }

    @Test
    fun userInfoStoresTheSessionTokenAndRejectsUnknownLogins() {
        val info = run {
            koin<TokenSource>().token = "dg-login-5551112233"
            koin<UserInfoUseCase>().getUserInfo().data()
        }
        assertTrue(info.token.startsWith("sess-"))
        assertEquals(info.token, koin<TokenSource>().token)
        assertEquals("u-1001", info.userId)
        // SessionTimeSaver records the user-info time for the session timeout.
        assertTrue(koin<AppSettings>().lastSuccessfulResponseTime > 0)

        koin<TokenSource>().token = "dg-login-unknown"
        val error = koin<UserInfoUseCase>().getUserInfo().error()
        assertEquals(401, error.status.value)
        assertEquals("dg-login-unknown", koin<TokenSource>().token)
    }

    @Test
    fun errorBodyBecomesRestClientExceptionWithThePopup() {
        login()
        val error = koin<PrivilegeUseCase>().getPrivilegeDetail("olmayan-ayricalik").error()

        assertEquals(404, error.status.value)
        assertEquals(404, error.errorResponse.statusTraceCode)
        assertEquals("Bulunamadı", error.errorResponse.statusPopUp.title)
        assertEquals("Ayrıcalık bulunamadı: olmayan-ayricalik", error.errorResponse.statusPopUp.description)
        assertEquals("Tamam", error.errorResponse.statusPopUp.button?.title)
    }
}
