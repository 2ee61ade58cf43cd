package com.lorrolix.main

import android.content.Context
import com.lorrolix.main.ktor.TokenRefresher
import com.lorrolix.main.ktor.TokenSource
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.settings.AppSettings
import com.lorrolix.main.usecase.GetBalanceUseCase
import com.lorrolix.main.usecase.GetHomePageUseCase
import com.lorrolix.main.usecase.PrivilegeUseCase
import com.lorrolix.main.usecase.StartAppUseCase
import com.lorrolix.main.usecase.UserInfoUseCase
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's offline mode: with the EMBEDDED environment selected the clients answer from the mock/
 * fixtures through embeddedEngine(), no network involved.
 */
@RunWith(RobolectricTestRunner::class)
class EmbeddedEnvironmentTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun embeddedEnvironmentServesTheFixtures() = runBlocking {
        initKoin(module {
            single<Context> { RuntimeEnvironment.getApplication() }
            single { OkHttpClient() }
            single<TokenRefresher> { object : TokenRefresher { override suspend fun requestToken() = "" } }
        })
        // chosen before the first client is built, as the environment switcher does (with a restart)
        get<AppSettings>(AppSettings::class.java).environment = Environment.EMBEDDED
        get<TokenSource>(TokenSource::class.java).token = "offline"

        val startApp = get<StartAppUseCase>(StartAppUseCase::class.java)
        val control = startApp.getControlJson().toList().last()
        assertTrue((control as ResponseState.Success).content.data!!.allowLogin)
        val cms = startApp.getCmsBulk().toList().last()
        assertTrue(cms is ResponseState.Success)
        assertEquals("value1", ContentManager.getLabel("key1"))

        // any fast-login token logs in the embedded user, whose session token the requests then carry
        get<UserInfoUseCase>(UserInfoUseCase::class.java).getUserInfo().toList().last()
        assertEquals("embedded-session", get<TokenSource>(TokenSource::class.java).token)

        val home = get<GetHomePageUseCase>(GetHomePageUseCase::class.java).getHomePage().toList().last()
        assertTrue((home as ResponseState.Success).content.data!!.sectionList.isNotEmpty())

        val privileges = get<PrivilegeUseCase>(PrivilegeUseCase::class.java)
        val list = privileges.getPrivilegeList("any").toList().last()
        assertTrue((list as ResponseState.Success).content.data!!.privileges!!.isNotEmpty())

        val balance = get<GetBalanceUseCase>(GetBalanceUseCase::class.java).getBalance().toList().last()
        assertEquals(5, (balance as ResponseState.Success).content.data!!.voiceList!!.size)

        // an endpoint without a fixture answers 404
        val favourites = privileges.getPrivilegeFavouriteList().toList().last()
        assertEquals(404, (favourites as ResponseState.Error).exception.status.value)
    }
}
