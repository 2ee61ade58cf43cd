package com.lorrolix.main

import android.content.Context
import com.lorrolix.main.ktor.TokenRefresher
import com.lorrolix.main.ktor.TokenSource
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ConversationSendRequestDto
import com.lorrolix.main.mock.models.PrivilegeFavouriteRequestDto
import com.lorrolix.main.mock.models.QrRouteScanQrRequestDto
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.RestClientException
import com.lorrolix.main.mock.models.step_counter.DailySteps
import com.lorrolix.main.mock.models.step_counter.UserStepsRequest
import com.lorrolix.main.settings.AppSettings
import com.lorrolix.main.usecase.ChatBotUseCase
import com.lorrolix.main.usecase.GetHomePageUseCase
import com.lorrolix.main.usecase.PrivilegeUseCase
import com.lorrolix.main.usecase.QrRouteUseCase
import com.lorrolix.main.ui.splash.SplashViewModel
import com.lorrolix.main.usecase.StartAppUseCase
import com.lorrolix.main.usecase.StepsCounterUseCase
import com.lorrolix.main.usecase.UserAggrementUseCase
import com.lorrolix.main.usecase.UserInfoUseCase
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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
    private val refreshCalls = AtomicInteger()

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
                    override suspend fun requestToken(): String {
                        refreshCalls.incrementAndGet()
                        return ""
                    }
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
    fun startAppCmsFillsContentManager() {
        koin<StartAppUseCase>().getCmsBulk().data()

        assertEquals(" TL", ContentManager.getLabel("bill.amount.currency"))
        assertEquals(300, "refresh.token.session.duration".intProperty)
        assertEquals(true, getBoolProperty("switch.chatbot"))
        assertTrue(server.requestLog.contains("GET /plt_native/content/start-app"))
    }

    @Test
    fun controlJsonComesFromTheGateAndDecidesTheSplash() {
        val control = koin<StartAppUseCase>().getControlJson().data()

        assertTrue(control.allowLogin)
        assertEquals("120", control.androidParameters.appMinVersionCode)
        assertFalse(control.androidParameters.forceUpdate)
        assertEquals("Bakım", control.popupBlock.title)
        assertEquals(listOf("GET /platinumV2/control.json"), server.requestLog)

        // this build is 128: a higher minimum offers the update, forced or not; a closed login blocks first
        val splash = SplashViewModel(koin())
        val newer = control.androidParameters.copy(appMinVersionCode = "129")
        assertSame(SplashViewModel.ControlState.Proceed, splash.canEnter(control))
        assertSame(SplashViewModel.ControlState.Proceed, splash.canEnter(control.copy(androidParameters = newer.copy(appMinVersionCode = "128"))))
        assertTrue(splash.canEnter(control.copy(androidParameters = newer)) is SplashViewModel.ControlState.SoftUpdate)
        val forced = splash.canEnter(control.copy(androidParameters = newer.copy(forceUpdate = true)))
        assertEquals("Güncelleme gerekli", (forced as SplashViewModel.ControlState.ForceUpdate).popup.title)
        val blocked = splash.canEnter(control.copy(allowLogin = false, androidParameters = newer))
        assertEquals("Bakım", (blocked as SplashViewModel.ControlState.BlockClient).popup.title)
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
    fun homePageLists() {
        login()
        val home = koin<GetHomePageUseCase>().getHomePage().data()

        assertEquals(listOf("Öne Çıkanlar", "Kategoriler", "Yeni"), home.sectionList.map { it.title })
        assertEquals(listOf("Kahve Keyfi", "Havalimanı Lounge"), home.sectionList[0].itemList!!.map { it.title })
        assertEquals("rewardsapp://privilegeDetail?urlPostfix=kahve-keyfi", home.sectionList[0].itemList!![0].deeplink)
    }

    @Test
    fun privilegeListSearchAndFavourites() {
        login()
        val privileges = koin<PrivilegeUseCase>()

        val dining = privileges.getPrivilegeList("dining").data()
        assertEquals(listOf("p-100", "p-400"), dining.privileges!!.map { it.uniqueID })
        assertEquals(3, dining.categories!!.size)
        assertEquals(4, privileges.getPrivilegeList(null).data().privileges!!.size)

        assertEquals(listOf("Havalimanı Lounge"), privileges.searchPrivilege("LOUNGE").data().privileges!!.map { it.title })
        assertEquals(listOf("Kahve Keyfi"), privileges.searchPrivilege("kafe").data().privileges!!.map { it.title })
        assertTrue(privileges.searchPrivilege("yok-boyle-bir-sey").data().privileges!!.isEmpty())

        privileges.getPrivilegeAddFavourite(PrivilegeFavouriteRequestDto("kahve-keyfi", "p-100")).data()
        val favourites = privileges.getPrivilegeFavouriteList().data().privilegeFavouriteDataList!!
        assertEquals(listOf("p-100"), favourites.map { it.favouriteUniqueId })
        assertEquals(listOf(true, false), privileges.getPrivilegeList("dining").data().privileges!!.map { it.isFavourite })

        privileges.getPrivilegeUnFavourite("kahve-keyfi").data()
        assertTrue(privileges.getPrivilegeFavouriteList().data().privilegeFavouriteDataList!!.isEmpty())
        // removing again is refused by the server
        assertEquals(404, privileges.getPrivilegeUnFavourite("kahve-keyfi").error().status.value)
    }

    @Test
    fun privilegeDetailAndOfferCode() {
        login()
        val privileges = koin<PrivilegeUseCase>()

        val detail = privileges.getPrivilegeDetail("kahve-keyfi").data()
        assertEquals("CMP-100", detail.pennaCampaignID)
        assertEquals("OF-100", detail.offerID)

        val code = privileges.getOfferCode(detail.pennaCampaignID!!, detail.urlPostfix!!).data()
        assertEquals(10, code.rewardCoupon.length)
        assertEquals(code.rewardCoupon, privileges.getOfferCode("CMP-100", "kahve-keyfi").data().rewardCoupon)
        val limit = privileges.getPrivilegeOfferLimit("OF-100").data().pennaCustomerOfferLimitList!!.single()
        assertEquals(1, limit.redeemed)
        assertEquals(2, limit.remaining)

        // the campaign of another privilege is refused
        assertEquals(400, privileges.getOfferCode("CMP-200", "kahve-keyfi").error().status.value)
    }

    @Test
    fun stepsAreStoredAndSummedOnceTheAgreementIsApproved() {
        login()
        val steps = koin<StepsCounterUseCase>()
        val request = UserStepsRequest(
            listOf(DailySteps(4000, LocalDate(2026, 11, 30)), DailySteps(12000, LocalDate(2026, 12, 1)))
        )

        assertEquals(403, steps.updateUserSteps(request).error().status.value)

        assertEquals(true, steps.agreementApprove(true).data().agreementApproved)
        steps.updateUserSteps(request).data()
        // the same day again replaces its count; a new day adds to the month
        val answer = steps.updateUserSteps(
            UserStepsRequest(listOf(DailySteps(6000, LocalDate(2026, 11, 30)), DailySteps(3000, LocalDate(2026, 12, 2))))
        ).data()
        assertEquals(mapOf("2026-11" to 6000, "2026-12" to 15000), answer.monthlySteps.associate { it.day to it.stepCount })
        assertEquals(7, answer.weeklySteps.size)
        assertEquals(3000, answer.weeklySteps.last().stepCount)

        // one day reached the goal: the monthly offer activates once
        assertNull(steps.activateOffer().data().errorMessage)
        assertNotEquals(null, steps.activateOffer().data().errorMessage)
    }

    @Test
    fun qrScansAreCountedUntilTheRouteIsComplete() {
        login()
        val qr = koin<QrRouteUseCase>()
        fun scan(code: String) = qr.getScanQr(QrRouteScanQrRequestDto("sehir-rotasi", code, "41.0", "29.0"))

        assertEquals(1, scan("QR-A").data().updatedScanQrCount)
        assertEquals(false, scan("QR-A").data().isRouteCompleted)
        assertEquals(2, scan("QR-B").data().updatedScanQrCount)
        val last = scan("QR-C").data()
        assertEquals(3, last.updatedScanQrCount)
        assertEquals(true, last.isRouteCompleted)

        assertEquals(400, scan("QR-Z").error().status.value)
    }

    @Test
    fun agreementApprovalIsRemembered() {
        login()
        assertEquals(true, koin<StepsCounterUseCase>().getButtonStatus().data().showPlayButton)
        koin<StepsCounterUseCase>().agreementApprove(true).data()
        assertEquals(false, koin<StepsCounterUseCase>().getButtonStatus().data().showPlayButton)

        val userInfo = koin<UserInfoUseCase>()
        val eulaId = userInfo.getUserInfo().data().eulaId!!
        assertEquals(true, userInfo.getUserInfo().data().showEula)
        assertEquals(true, koin<UserAggrementUseCase>().getUserAggrement(eulaId).data().isSuccess)
        assertEquals(false, userInfo.getUserInfo().data().showEula)
        assertEquals(false, koin<UserAggrementUseCase>().getUserAggrement("EULA-OLD").data().isSuccess)
    }

    @Test
    fun chatbotConversationStartSendEnd() {
        login()
        val chatbot = koin<ChatBotUseCase>()

        val started = chatbot.startConversation().data()
        val id = started.conversationId!!
        assertEquals(2, started.responses!!.single().quickReplies!!.size)

        val reply = chatbot.sendChatBotText(ConversationSendRequestDto(id, "text", "merhaba")).data()
        assertEquals(id, reply.conversationId)
        assertTrue(reply.responses!!.single().text!!.contains("merhaba"))
        val quick = chatbot.sendChatBotText(ConversationSendRequestDto(id, "quick_reply", "Ayrıcalıklar", "privileges")).data()
        assertTrue(quick.responses!!.single().text!!.contains("4 ayrıcalık"))

        chatbot.endConversation(id).data()
        assertEquals(404, chatbot.sendChatBotText(ConversationSendRequestDto(id, "text", "orada mısın")).error().status.value)
    }

    @Test
    fun logoutClearsTheTokenAndTheServerSession() {
        login()
        val settings = koin<AppSettings>()
        settings.profilePhoto = "photo.png"
        val sessionToken = koin<TokenSource>().token

        assertTrue(koin<UserInfoUseCase>().logout().finalState() is ResponseState.Success)
        assertEquals("", koin<TokenSource>().token)
        assertEquals("", settings.profilePhoto)

        // without a token the default client asks for a new one, then fails this request
        assertEquals(RestClientException.Default, koin<GetHomePageUseCase>().getHomePage().error())
        assertEquals(1, refreshCalls.get())

        // the old session token is no longer accepted
        koin<TokenSource>().token = sessionToken
        assertEquals(401, koin<GetHomePageUseCase>().getHomePage().error().status.value)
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
