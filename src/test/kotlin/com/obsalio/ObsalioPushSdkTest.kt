package com.obsalio

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.startup.InitializationProvider
import app.listeners.ObsalioFcmProvider
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorrolix.main.core.MainApp
import com.lorrolix.main.ui.notification.NotificationViewModel
import com.lorrolix.main.util.ApplicationConstants
import com.lorrolix.main.util.obsalio.event.PageOpenedEvent
import com.obsalio.nmhms.NMHMSProviderImpl
import com.obsalio.nmhms.NMHMSProviderInitializer
import com.obsalio.nmhms.NMHuaweiService
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import stubs.gms.ShadowGoogleApiAvailability
import stubs.obsalio.ObsalioStandInServer
import java.time.Duration

/**
 * The push SDK as the program starts and uses it: MainApp.onCreate runs Obsalio.init with its own configuration (the
 * base URL setting points it at the stand-in server, started before the app),
 * the program's events and inbox screen model against the stand-in server, FCM messages through
 * ObsalioFirebaseService into PushManager (shown, opened, swiped away), and the popup's click tracking.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class, shadows = [ShadowGoogleApiAvailability::class], instrumentedPackages = ["com.google.android.gms.common.GoogleApiAvailability"])
class ObsalioPushSdkTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stopKoinStartedByMainApp() {
        stopKoin()
    }

    private val installation get() = NMSDKModule.stateManager.identifiers.installationId

    @Test
    fun initRegistersTheFcmProviderAndTheProgramsEventReachesTheServer() {
        assertTrue(Obsalio.nmProviderComponent is ObsalioFcmProvider)

        Obsalio.sendEvent(PageOpenedEvent().apply { pageName = "home"; isFavourite = "true" })

        val event = awaitValue { server.events(installation).firstOrNull { it["n"].asString == "jvw" } }
        assertEquals("home", event["ea"].asString)
        assertEquals("true", event["ee"].asString)
        assertTrue(event.has("ts"))
    }

    @Test
    fun inboxScreenModelFetchesTheInboxAndDeletesAnItem() {
        server.addPush(installation, push("p-old", sendDate = 1000))
        server.addPush(installation, push("p-new", sendDate = 2000))
        val viewModel = NotificationViewModel()

        val items = awaitValue { viewModel.notifications.value }
        assertEquals(listOf("p-new", "p-old"), items.map { it.pushId })
        assertEquals(2, items[0].inboxStatus)

        viewModel.markAsDeleted(items[1])

        awaitValue { viewModel.notifications.value?.takeIf { it.size == 1 } }
        assertEquals(4, server.inbox(installation).first { it["pid"].asString == "p-old" }["ist"].asInt)
        assertEquals("p-new", viewModel.notifications.value!!.single().pushId)
    }

    @Test
    fun fcmMessageReachesPushManagerWhichShowsItReportsDeliveryAndASwipeAway() {
        val service = Robolectric.buildService(ObsalioFirebaseService::class.java).create().get()

        service.onMessageReceived(fcmMessage(push("p-1", deliveryRequested = true)))

        val notification = awaitValue { notifications().firstOrNull() }
        assertEquals("Title p-1", notification.extras.getString("android.title"))
        assertEquals("Text p-1", notification.extras.getString("android.text"))
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "com.obsalio.push.intent.RECEIVE" })
        val delivered = awaitValue { server.events(installation).firstOrNull { it["n"].asString == "n:pr" } }
        assertEquals("p-1", delivered["pid"].asString)

        // swiped away: the delete intent goes through the trampoline, which removes it and reports the dismiss
        Robolectric.buildActivity(ObsalioActivityPushDoNothing::class.java, shadowOf(notification.deleteIntent).savedIntent).create()
        val dismissed = awaitValue { server.events(installation).firstOrNull { it["n"].asString == "n:pd" } }
        assertEquals("p-1", dismissed["pid"].asString)
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun tappingThePushNotificationGoesThroughTheTrampolineAndReportsTheOpen() {
        val service = Robolectric.buildService(ObsalioFirebaseService::class.java).create().get()
        service.onMessageReceived(fcmMessage(push("p-tap")))
        val notification = awaitValue { notifications().firstOrNull() }

        val tap = shadowOf(notification.contentIntent).savedIntent
        Robolectric.buildActivity(ObsalioActivityPushDoNothing::class.java, tap).create()

        val opened = awaitValue { server.events(installation).firstOrNull { it["n"].asString == "n:po" } }
        assertEquals("p-tap", opened["pid"].asString)
        assertEquals("i-p-tap", opened["pi"].asString)
    }

    @Test
    fun showOncePushIsShownOnlyOnceAndAMessageWithoutPushDataIsOnlyBroadcast() {
        val service = Robolectric.buildService(ObsalioFirebaseService::class.java).create().get()
        val once = push("p-once", showOnce = true)

        service.onMessageReceived(fcmMessage(once))
        awaitValue { notifications().firstOrNull() }
        notificationManager().cancelAll()
        service.onMessageReceived(fcmMessage(once))
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("from", SENDER_ID); putString("other", "x") }))
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(notifications().isEmpty())
        // the repeat is dropped before anything happens; the plain message is broadcast as it came
        val received = shadowOf(app).broadcastIntents.filter { it.action == "com.obsalio.push.intent.RECEIVE" }
        assertEquals(2, received.size)
        assertEquals("x", received.last().getStringExtra("other"))
        assertEquals(SENDER_ID, received.last().getStringExtra(PushManager.KEY_SENDER_ID))
    }

    @Test
    fun popupPushOpensTheWebPopupWhoseCloseClickIsTrackedAsAUserAction() {
        val service = Robolectric.buildService(ObsalioFirebaseService::class.java).create().get()
        val popupPush = push("p-pop", type = 14).apply {
            add("act", JsonObject().apply { addProperty("at", 6); addProperty("html", "<p>Offer</p>") })
        }

        service.onMessageReceived(fcmMessage(popupPush))

        val intent = awaitValue { shadowOf(app).nextStartedActivity }
        assertEquals(ObsalioWebViewPopupActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ObsalioWebViewPopupActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.obsalio_web_view_toolbar_cancel).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(listOf("Touch on Cancel"), ShadowLog.getLogsForTag("dtxClickTracker").map { it.msg.substringBefore(" (") })
    }

    /** A popup with a display time ("ptl", seconds) and no page parameters closes itself once that time has passed. */
    @Test
    fun popupWithADisplayTimeClosesItselfWhenItEnds() {
        val service = Robolectric.buildService(ObsalioFirebaseService::class.java).create().get()
        service.onMessageReceived(fcmMessage(push("p-timed", type = 14).apply {
            add("act", JsonObject().apply { addProperty("at", 6); addProperty("html", "<p>Offer</p>"); addProperty("ptl", 2) })
        }))
        val intent = awaitValue { shadowOf(app).nextStartedActivity }
        val activity = Robolectric.buildActivity(ObsalioWebViewPopupActivity::class.java, intent).setup().get()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.isFinishing)
    }

    private fun push(id: String, type: Int = 1, sendDate: Long = 0, deliveryRequested: Boolean = false, showOnce: Boolean = false) =
        JsonParser.parseString(
            """{"pt":$type,"pid":"$id","pi":"i-$id","dr":$deliveryRequested,"so":$showOnce,"sd":$sendDate,
               "stl":{"ps":0,"ct":"Title $id","cx":"Text $id"}}"""
        ).asJsonObject

    private fun fcmMessage(push: JsonObject) =
        RemoteMessage(Bundle().apply {
            putString("from", SENDER_ID)
            putString(PushManager.KEY_PUSH_DATA, push.toString())
        })

    /** On a device with HMS Core, the initializer that the manifest gives App Startup registers the Huawei provider, and a
     * message that HMS Push hands the manifest's messaging service takes the FCM message's path into PushManager. */
    @Test
    fun hmsMessageReachesPushManagerWhichShowsItAndReportsDelivery() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.huawei.hwid" })
        // App Startup runs the initializer that the manifest names under its provider (once per process: run here directly)
        val startup = app.packageManager.getProviderInfo(ComponentName(app, InitializationProvider::class.java), PackageManager.GET_META_DATA)
        assertEquals("androidx.startup", startup.metaData.getString(NMHMSProviderInitializer::class.java.name))
        NMHMSProviderInitializer().create(app)
        assertTrue(Obsalio.nmProviderComponent is NMHMSProviderImpl)
        val installation = NMSDKModule.stateManager.identifiers.installationId

        val declared = app.packageManager.queryIntentServices(
            Intent("com.huawei.push.action.MESSAGING_EVENT").setPackage(app.packageName), 0).single()
        val serviceClass = Class.forName(declared.serviceInfo.name).asSubclass(NMHuaweiService::class.java)
        val service = Robolectric.buildService(serviceClass).create().get()
        service.onMessageReceived(com.huawei.hms.push.RemoteMessage(Bundle().apply {
            putString("from", SENDER_ID)
            putString(PushManager.KEY_PUSH_DATA,
                """{"pt":1,"pid":"h-1","pi":"i-h-1","dr":true,"stl":{"ps":0,"ct":"Title h-1","cx":"Text h-1"}}""")
        }))

        val notification = awaitValue { shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.firstOrNull() }
        assertEquals("Title h-1", notification.extras.getString("android.title"))
        val delivered = awaitValue { server.events(installation).firstOrNull { it["n"].asString == "n:pr" } }
        assertEquals("h-1", delivered["pid"].asString)
    }

    private fun notificationManager() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun notifications() = shadowOf(notificationManager()).allNotifications

    /** Runs the main looper until the value shows (requests answer on a background thread, then on main). */
    private fun <T> awaitValue(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    companion object {
        private const val SENDER_ID = "1234"
        private lateinit var server: ObsalioStandInServer

        @JvmStatic
        @BeforeClass
        fun startServerBeforeMainApp() {
            server = ObsalioStandInServer(ApplicationConstants.OBSALIO_API_KEY)
            System.setProperty(ObsalioConfiguration.BASE_URL_PROPERTY, server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.close()
            System.clearProperty(ObsalioConfiguration.BASE_URL_PROPERTY)
        }
    }
}
