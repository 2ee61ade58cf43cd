package com.obsalio.nmhms

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import androidx.startup.InitializationProvider
import com.huawei.hms.push.RemoteMessage
import com.lorrolix.main.core.MainApp
import com.lorrolix.main.util.ApplicationConstants
import com.obsalio.NMSDKModule
import com.obsalio.Obsalio
import com.obsalio.ObsalioConfiguration
import com.obsalio.PushManager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import stubs.obsalio.ObsalioStandInServer

/**
 * The push SDK's Huawei provider on a device with HMS Core (and no Play services): the initializer that the
 * manifest gives App Startup registers it, and a message that HMS Push hands the manifest's messaging service takes the same path
 * into PushManager as an FCM message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class NMHuaweiServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stopKoinStartedByMainApp() {
        stopKoin()
    }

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
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", SENDER_ID)
            putString(PushManager.KEY_PUSH_DATA,
                """{"pt":1,"pid":"h-1","pi":"i-h-1","dr":true,"stl":{"ps":0,"ct":"Title h-1","cx":"Text h-1"}}""")
        }))

        val notification = awaitValue { shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.firstOrNull() }
        assertEquals("Title h-1", notification.extras.getString("android.title"))
        val delivered = awaitValue { server.events(installation).firstOrNull { it["n"].asString == "n:pr" } }
        assertEquals("h-1", delivered["pid"].asString)
    }

    /** Runs the main looper until the value shows (the message and requests run on background threads). */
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
