package com.lorrolix.main

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.location.Location
import android.location.LocationManager
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import com.google.android.gms.common.api.Scope
import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.JsonParser
import com.lorrolix.main.ui.chatbotBubble.ChatBotBubbleLayout
import com.lorrolix.main.ui.chatbotBubble.ChatbotUtil
import com.lorrolix.main.ui.dialog.UpdatePhotoDialog
import com.lorrolix.main.ui.home.ChatbotFragment
import com.lorrolix.main.ui.stepcounter.StepCounterViewModel
import com.lorrolix.main.ui.webview.WebViewInterface
import com.obsalio.NMSDKModule
import com.lorrolix.main.util.ApplicationConstants
import com.lorrolix.main.util.TokenRefresherImpl
import androidx.navigation.findNavController
import com.lorrolix.main.android.R
import com.huawei.hms.api.HuaweiApiAvailability
import com.lorrolix.main.core.MainApp
import com.lorrolix.main.ktor.TokenSource
import gate.Settings
import launcher.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.koin.java.KoinJavaComponent.get
import stubs.backend.BackendStandIn
import stubs.camera.ShadowCameraDevice
import stubs.gms.ShadowGoogleApiAvailability
import stubs.obsalio.ObsalioStandInServer
import stubs.signin.SignInServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

/** The profile's jobs and the screens it leads to, each through MainActivity after a login, as StartFlowTest logs in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class ProfileJobsTest {
    private val signIn = SignInServer().apply {
        registerApp(PlatformImpl.fastLoginAppId, "Lorrolix")
        addUser(POSTPAID, PASSWORD)
        addUser(PREPAID, PASSWORD)
        start()
    }
    private var today = LocalDate.of(2026, 12, 13)
    private val backend = BackendStandIn(signInTokenOwner = signIn::userOfToken, today = { today }).start()
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @After
    fun tearDown() {
        // The chatbot's bubble is the app's static state, left for the next test's screens to remove (a device's
        // process ends instead): removed here, while the window's first frame is still queued on this test's looper.
        ChatbotUtil.disableChatBotBubble()
        Host.runFor(500)
        backend.stop()
        signIn.stop()
        System.clearProperty(Environment.BACKEND_URL_SETTING)
        System.clearProperty(Environment.GATE_URL_SETTING)
        stopKoin()
    }

    /** Start, the login button, the web login and a first login's agreement: home. */
    private fun loginToHome(msisdn: String) {
        val app = RuntimeEnvironment.getApplication()
        Host.runAppServices(app)
        controller = Host.startProgram(app, backend.baseUrl, signIn.baseUrl(), didShowIntro = true)
        Host.runFastLogin(activity, msisdn, password = null)
        activity.findViewById<View>(R.id.buttonLogin).performClick()
        Host.runFastLogin(activity, msisdn, PASSWORD)
        Host.runFor(3_000)
        activity.findViewById<CheckBox>(R.id.checbox_agreement)?.let {
            it.isChecked = true
            activity.findViewById<View>(R.id.btnPrimary).performClick()
            Host.runFor(3_000)
        }
    }

    /** A link to the app, as the system hands it to the running MainActivity. */
    private fun open(link: String) {
        controller.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))).resume()
        Host.runFor(3_000)
    }

    private fun screen(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    /** Taps a button of the popup the current screen shows. */
    private fun tapPopup(buttonId: Int) {
        val popup = screen().childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        popup.requireDialog().findViewById<View>(buttonId).performClick()
        Host.runFor(3_000)
    }

    private fun tap(id: Int) {
        activity.findViewById<View>(id).performClick()
        Host.runFor(3_000)
    }

    private fun tapRow(listId: Int, position: Int, childId: Int? = null) {
        val list = activity.findViewById<RecyclerView>(listId)
        // a busy machine may not have laid the row out yet
        Host.awaitTrue { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (childId != null) row.findViewById(childId) else row).performClick()
        Host.runFor(3_000)
    }

    /** The system makes MainActivity again from the state it saved, as after a rotation. */
    private fun restoreFromSavedState() {
        val state = Bundle()
        controller.pause().stop().saveInstanceState(state).destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java, activity.intent).setup(state)
        Host.runFor(3_000)
    }

    private fun destination() = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun profileShowsAPrepaidSysabexUsersPackagesAndRemainingTl() {
        loginToHome(PREPAID)
        open("rewardsapp://profile")

        assertEquals(R.id.profileFragment, destination())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_profile_sysabex_user).visibility)
        assertEquals("380 SMS", text(R.id.text_view_item_remaining_mb))
        assertTrue(backend.requestLog.contains("GET /plt_native/tl-popup/api/get-remaing-tl"))
        assertEquals("80.00 TL", text(R.id.text_view_bills_amount))
    }

    @Test
    fun remainingUsesPageTheUsersPackagesWithItsSegmentsButton() {
        loginToHome(POSTPAID)
        open("rewardsapp://profile")
        tap(R.id.layout_profile_privileges_remaining)

        assertEquals(R.id.remainingUsesFragment, destination())
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.view_pager_remaining_uses).adapter!!.itemCount)
        assertEquals("Black'e geç", text(R.id.button_redirect_platinum))
    }

    @Test
    fun settingsShowTheSystemsNotificationStateAndOpenItsSettings() {
        loginToHome(POSTPAID)
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        open("rewardsapp://profile")
        tapRow(R.id.recycler_view_standard_list, 0)
        assertEquals(R.id.profileSettingsFragment, destination())
        assertEquals("Kapalı", text(R.id.text_view_profile_settings_notification_state))

        tap(R.id.view_profile_settings_notification)
        tapPopup(R.id.buttonPositive)
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // the photo sheet that the system makes again has no one to tell the choice to: it closes
        tap(R.id.imageViewProfileEdit)
        assertTrue(screen().childFragmentManager.fragments.any { it is UpdatePhotoDialog })
        restoreFromSavedState()
        assertEquals(R.id.profileSettingsFragment, destination())
        assertFalse(screen().childFragmentManager.fragments.any { it is UpdatePhotoDialog })

        // the user closes the app; a request that then needs a new token gets none, and no login starts on a gone screen
        controller.pause().stop().destroy()
        assertEquals("", runBlocking { TokenRefresherImpl.requestToken() })
    }

    @Test
    fun billsOpenFromTheProfileBoxWithTheUsersInvoices() {
        loginToHome(POSTPAID)
        open("rewardsapp://profile")
        tap(R.id.layout_profile_privileges_bills)

        assertEquals(R.id.billsFragment, destination())
        assertEquals(6, activity.findViewById<BarChart>(R.id.chart).data.getDataSetByIndex(0).entryCount)
        assertEquals("the latest invoice", "510.0 TL", text(R.id.tvPrice))
    }

    @Test
    fun notificationsListTheInboxAndHideTheEmptyState() {
        val obsalio = ObsalioStandInServer(ApplicationConstants.OBSALIO_API_KEY)
        try {
            loginToHome(POSTPAID)
            NMSDKModule.stateManager.baseUrl = obsalio.baseUrl()
            obsalio.addPush(NMSDKModule.stateManager.identifiers.installationId, JsonParser.parseString(
                """{"pt":1,"pid":"p-1","pi":"i-1","dr":false,"so":false,"stl":{"ps":0,"ct":"Kahve","cx":"Yeni ayrıcalık"}}"""
            ).asJsonObject)
            open("rewardsapp://notifications")

            assertEquals(R.id.notificationFragment, destination())
            assertEquals(1, activity.findViewById<RecyclerView>(R.id.rvNotification).adapter!!.itemCount)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.textViewNoNotificationTitle).visibility)
        } finally {
            obsalio.close()
        }
    }

    @Test
    fun offerBlackAppliesThePackagesChosenCity() {
        loginToHome(POSTPAID)
        open("rewardsapp://blackChangeover")
        tap(R.id.cl_offer_black_choose_package)
        tapRow(R.id.recycler_view_offer_black_packages, 0)
        assertEquals(R.id.citySelectionFragment, destination())
        assertFalse(activity.findViewById<View>(R.id.button_approve_offer_black_city).isEnabled)

        tapRow(R.id.recycler_view_city_selection, 1, R.id.text_view_item_city)
        tap(R.id.button_approve_offer_black_city)
        activity.onBackPressedDispatcher.onBackPressed()
        Host.runFor(3_000)

        assertEquals(R.id.offerBlackFragment, destination())
        assertTrue(backend.requestLog.contains("GET /plt_native/demand/api/apply-black"))
    }

    @Test
    @Config(shadows = [ShadowGoogleApiAvailability::class], instrumentedPackages = ["com.google.android.gms.common.GoogleApiAvailability"])
    fun stepCounterSendsTheDaysAndShowsTheStatistics() {
        loginToHome(POSTPAID)
        // the user accepted the step counter agreement earlier
        val approve = URL(backend.baseUrl + "/plt_native/steps-counter/user-agreement-approve?agreementApprove=true")
            .openConnection() as HttpURLConnection
        approve.requestMethod = "POST"
        approve.setRequestProperty("Authorization", "Bearer " + get<TokenSource>(TokenSource::class.java).token)
        assertEquals(200, approve.responseCode)
        // and connected Google Fit: the device's Google account grants the Fit activity scope and activity recognition
        Storage.getInstance(activity).saveDefaultGoogleSignInAccount(
            GoogleSignInAccount.zaa("g-1", null, "deniz@example.com", "Deniz", null, null, null, Long.MAX_VALUE / 2000, "g-1",
                setOf(Scope("https://www.googleapis.com/auth/fitness.activity.read"))),
            GoogleSignInOptions.DEFAULT_SIGN_IN)
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.ACTIVITY_RECOGNITION)
        open("rewardsapp://stepsCounterChart")

        assertEquals(R.id.stepCounterFragment, destination())
        assertTrue(backend.requestLog.contains("PUT /plt_native/steps-counter/user-steps-update"))
        assertEquals(2, activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout_statistic).tabCount)

        // the system makes the screen again from its saved state (a rotation): the week's chart comes back with its days
        restoreFromSavedState()
        val week = activity.findViewById<BarChart>(R.id.chartBarWeekly).data.getDataSetByIndex(0) as BarDataSet
        assertEquals(7, week.values.size)

        // a day at the goal is stored, and the user leaves the app while the monthly gift is asked for: the gift's
        // dialog opens when the user comes back
        val steps = URL(backend.baseUrl + "/plt_native/steps-counter/user-steps-update").openConnection() as HttpURLConnection
        steps.requestMethod = "PUT"
        steps.doOutput = true
        steps.setRequestProperty("Authorization", "Bearer " + get<TokenSource>(TokenSource::class.java).token)
        steps.outputStream.use { it.write("""{"dailyStepsDtoList":[{"day":"$today","steps":12000}]}""".toByteArray()) }
        assertEquals(200, steps.responseCode)
        controller.pause().stop()
        ViewModelProvider(activity)[StepCounterViewModel::class.java].offerActivated()
        Host.runFor(3_000)
        controller.start().resume()
        Host.runFor(3_000)
        assertEquals(R.id.earnedStepCounterDialog, destination())
    }

    @Test
    @Config(shadows = [ShadowCameraDevice::class])
    fun qrRouteScansEachVenueToTheEarnedDialog() {
        loginToHome(POSTPAID)
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_FINE_LOCATION)
        // a device with HMS Core, whose location comes from the platform's providers
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = HuaweiApiAvailability.SERVICES_PACKAGE })
        val locations = activity.getSystemService(LocationManager::class.java)
        shadowOf(locations).setLocationEnabled(true)
        open("rewardsapp://qrRoute?title=Sahil&desc=Rota&urlPostfix=sehir-rotasi")
        assertEquals(R.id.qrRotaFragment, destination())

        listOf("QR-A", "QR-B", "QR-C").forEach { code ->
            tap(R.id.img_qr_rota)
            val surface = activity.findViewById<ViewGroup>(R.id.qr_scanner_view).getChildAt(0) as SurfaceView
            val holder = shadowOf(surface).fakeSurfaceHolder
            holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
            ShadowCameraDevice.showQrCode(code)
            Host.runFor(1_000)
            shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.0; longitude = 29.0 })
            Host.runFor(2_000)
        }
        assertEquals(R.id.earnedQrRouteDialog, destination())
    }

    @Test
    fun webViewPageClosesItselfThroughTheBridge() {
        loginToHome(POSTPAID)
        open("rewardsapp://web?link=" + Uri.encode(backend.baseUrl + "/btk"))
        assertEquals(R.id.webviewFragment, destination())

        val bridge = shadowOf(activity.findViewById<WebView>(R.id.webView)).getJavascriptInterface("Android") as WebViewInterface
        Thread { bridge.btkPermissionSave() }.apply { start(); join() }
        Host.runFor(1_000)
        assertEquals(R.id.homeFragment, destination())
    }

    @Test
    fun chatbotFollowsTheRepliesLinkAndLeavesItsBubble() {
        loginToHome(POSTPAID)
        open("rewardsapp://chatbot")
        assertEquals(R.id.chatbotFragment, destination())
        // the conversation's list comes with the chatbot's first answer, later on a busy machine
        Host.awaitTrue { activity.findViewById<RecyclerView>(R.id.recycler_view_chatbot_messages).adapter != null }

        activity.findViewById<EditText>(R.id.edit_text_chatbot_message).setText("faturam")
        tap(R.id.image_view_chatbot_send_message)
        assertEquals(R.id.billsFragment, destination())
        val windowManager = activity.application.getSystemService(WindowManager::class.java)
        assertTrue(Shadow.extract<ShadowWindowManagerImpl>(windowManager).views.any { it is ChatBotBubbleLayout })
    }

    @Test
    fun chatbotThatCouldNotStartStillTakesTheUsersMessage() {
        loginToHome(POSTPAID)
        // a fresh process holds no conversation, and the backend is out of reach when the chatbot opens
        ChatbotFragment.conversationId = null
        backend.stop()
        open("rewardsapp://chatbot")
        assertEquals(R.id.chatbotFragment, destination())

        activity.findViewById<EditText>(R.id.edit_text_chatbot_message).setText("merhaba")
        tap(R.id.image_view_chatbot_send_message)
        assertEquals(R.id.chatbotFragment, destination())
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.recycler_view_chatbot_messages).adapter!!.itemCount)
    }

    @Test
    fun birthdayOpensOverHomeOnTheUsersBirthday() {
        today = LocalDate.of(2026, 5, 17)
        loginToHome(POSTPAID)
        assertEquals(R.id.birthdayFragment, destination())
        activity.onBackPressedDispatcher.onBackPressed()
        Host.runFor(2_000)
        assertEquals(R.id.homeFragment, destination())
    }

    private companion object {
        const val POSTPAID = "5551112233"
        const val PREPAID = "5559998877"
        const val PASSWORD = "pass-1234"
    }
}
