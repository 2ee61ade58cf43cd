package com.sysabex.platinum

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import org.robolectric.RobolectricTestRunner
import com.sysabex.platinum.activity.BaseActivity
import com.sysabex.platinum.core.PlatinumApplication
import com.sysabex.platinum.event.OfferRequestEvent
import com.sysabex.platinum.model.PlatinumNetworkError
import com.sysabex.platinum.network.RequestFactory
import com.sysabex.platinum.network.response.AddBookmarkResponse
import com.sysabex.platinum.network.response.CmsBulkResponse
import com.sysabex.platinum.util.ServerConfig
import com.sysabex.platinumapp.client.dto.content.AddBookmarkRequestContentDto
import com.sysabex.platinumapp.client.dto.model.request.CmsBulkRequestDto
import de.greenrobot.event.EventBus
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.platinum.PlatinumBackendStandIn
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The 5.2 generation's request path: a screen posts an OfferRequestEvent on the bus, BaseActivity sends it through
 * PlatinumApplication's PlatinumService to the backend (a loopback stand-in) and CBWrapper posts the answer, or the
 * service's error, back on the bus.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlatinumApplication::class)
class PlatinumRequestTest {

    /** A started screen of the generation; it has no content of its own. */
    class Screen : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun configureToolbar(toolbar: Toolbar) {}

        override fun setupContent() {}
    }

    /** Another screen's subscriber: what the bus hands it. */
    class Subscriber {
        val events = CopyOnWriteArrayList<Any>()
        fun onEvent(response: CmsBulkResponse) { events += response }
        fun onEvent(response: AddBookmarkResponse) { events += response }
        fun onEvent(error: PlatinumNetworkError) { events += PlatinumNetworkError(error.message, error.requestPath) }
    }

    private lateinit var screen: ActivityController<Screen>
    private val subscriber = Subscriber()

    @Before
    fun startScreen() {
        screen = Robolectric.buildActivity(Screen::class.java).setup()
        EventBus.getDefault().register(subscriber)
    }

    @After
    fun stopScreen() {
        EventBus.getDefault().unregister(subscriber)
        screen.pause().stop().destroy()
    }

    private fun post(event: OfferRequestEvent): Any {
        EventBus.getDefault().post(event)
        val deadline = System.currentTimeMillis() + 10_000
        while (subscriber.events.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, subscriber.events.size)
        return subscriber.events.removeAt(0)
    }

    @Test
    fun cmsBulkRequestComesBackWithTheServersTexts() {
        val response = post(OfferRequestEvent(OfferRequestEvent.NavigationType.CMSBULK,
            RequestFactory.getRequestDto(CmsBulkRequestDto()))) as CmsBulkResponse

        assertEquals(0, response.responseStatus.code)
        assertEquals("Tarifem", response.content.pageManager.labelMap["tariff.title"])
    }

    @Test
    fun bookmarkIsKeptAndAnUnknownOfferComesBackAsTheServersError() {
        val add = RequestFactory.getRequestDto(AddBookmarkRequestContentDto()).apply { offerId = "offer-1" }
        val response = post(OfferRequestEvent(OfferRequestEvent.NavigationType.ADDBOOKMARK, add)) as AddBookmarkResponse
        assertEquals(listOf("offer-1"), response.content.bookmarkOfferList)
        assertTrue("offer-1" in backend.bookmarks)

        val unknown = RequestFactory.getRequestDto(AddBookmarkRequestContentDto()).apply { offerId = "no-such-offer" }
        val error = post(OfferRequestEvent(OfferRequestEvent.NavigationType.ADDBOOKMARK, unknown)) as PlatinumNetworkError
        assertEquals("Teklif bulunamadı.", error.message)
        assertEquals("/bookmark/add.json", error.requestPath)
    }

    companion object {
        private lateinit var backend: PlatinumBackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = PlatinumBackendStandIn().start()
            System.setProperty(ServerConfig.BACKEND_URL_SETTING, backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty(ServerConfig.BACKEND_URL_SETTING)
            backend.stop()
        }
    }
}
