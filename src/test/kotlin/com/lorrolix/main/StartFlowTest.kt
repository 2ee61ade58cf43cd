package com.lorrolix.main

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import com.lorrolix.main.android.NavGraphDirections
import androidx.recyclerview.widget.RecyclerView
import com.lorrolix.main.android.R
import com.jakewharton.processphoenix.ProcessPhoenix
import com.lorrolix.main.core.MainApp
import com.lorrolix.main.customviews.swipeButton.TSwipeButton
import com.lorrolix.main.mock.getControlResponse
import com.lorrolix.main.mock.models.privilege.HomePageSectionDTO
import com.lorrolix.main.ui.home.HomeRecyclerViewAdapter
import com.lorrolix.main.ui.dialog.PlatinumDialog
import com.sysabex.dssgate.model.result.DGResultType
import launcher.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import stubs.backend.BackendStandIn
import stubs.signin.SignInServer

/** The program's start and login through MainApp and MainActivity, against the stand-in backend and sign-in service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class StartFlowTest {
    private val signIn = SignInServer().apply {
        registerApp(PlatformImpl.fastLoginAppId, "Lorrolix")
        addUser(MSISDN, PASSWORD)
        start()
    }
    private val backend = BackendStandIn(signInTokenOwner = signIn::userOfToken).start()

    @After
    fun tearDown() {
        backend.stop()
        signIn.stop()
        System.clearProperty(Environment.BACKEND_URL_SETTING)
        System.clearProperty(Environment.GATE_URL_SETTING)
        stopKoin()
    }

    private fun startMainActivity(didShowIntro: Boolean, deepLink: String? = null, gate: BackendStandIn = backend): MainActivity {
        val intent = if (deepLink == null) Intent(Intent.ACTION_MAIN) else Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
        return Host.startProgram(RuntimeEnvironment.getApplication(), backend.baseUrl, signIn.baseUrl(), didShowIntro, intent, gate.baseUrl).get()
    }

    private fun destination(activity: MainActivity) = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** The login the user plays: the login button, the web login, then the agreement of a first login. */
    private fun logIn(activity: MainActivity) {
        assertEquals(R.id.loginFragment, destination(activity))
        // the start's automatic login finds no remembered login, so the login button shows
        assertEquals(DGResultType.ERROR_APPLICATON, Host.runFastLogin(activity, MSISDN, password = null))
        val loginButton = activity.findViewById<View>(R.id.buttonLogin)
        assertEquals(View.VISIBLE, loginButton.visibility)

        loginButton.performClick()
        assertEquals(DGResultType.SUCCESS_LOGIN, Host.runFastLogin(activity, MSISDN, PASSWORD))
        Host.runFor(3_000)
        assertEquals(R.id.agreementFragment, destination(activity))
        assertEquals("Onayla", activity.findViewById<TextView>(R.id.btnPrimary).text.toString())
        assertFalse("approve waits for the ticked box", activity.findViewById<View>(R.id.btnPrimary).isEnabled)
        activity.findViewById<CheckBox>(R.id.checbox_agreement).isChecked = true
        activity.findViewById<View>(R.id.btnPrimary).performClick()
        Host.runFor(3_000)
    }

    private fun popups(activity: MainActivity): List<PlatinumDialog> {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager).filterIsInstance<PlatinumDialog>()
    }

    /** The popup on screen (a PlatinumDialog of any fragment), as title and button texts. */
    private fun popup(activity: MainActivity): List<String> {
        val dialog = popups(activity).lastOrNull() ?: return emptyList()
        return listOf(R.id.textViewTitle, R.id.buttonPositive, R.id.buttonNegative)
            .map { dialog.requireView().findViewById<TextView>(it) }.filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
    }

    private fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps what shows the text, as a finger would: the nearest view with a click listener. */
    private fun tap(activity: MainActivity, text: String) {
        fun shown() = (listOf(activity.window.decorView) + popups(activity).map { it.requireView() })
            .flatMap { views(it) }.firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }
        Host.awaitTrue { shown() != null }
        var view = shown()
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        Host.runFor(2_000)
    }

    @Test
    fun splashGetsControlAndCmsThenRoutesAFirstStartToOnboarding() {
        val activity = startMainActivity(didShowIntro = false)

        assertEquals(R.id.onboardingFragment, destination(activity))
        // the pager lays its first page out on a later frame, which a busy machine may not have drawn yet
        Host.awaitTrue { activity.findViewById<TextView>(R.id.text_view_item_onboarding_title) != null }
        val title = activity.findViewById<TextView>(R.id.text_view_item_onboarding_title)
        assertEquals("the first onboarding page comes from the server's CMS", "Ayrıcalıklar", title.text.toString())
        assertEquals("Atla", activity.findViewById<TextView>(R.id.text_view_onboarding_skip).text.toString())
    }

    @Test
    fun aForcedUpdateOffersTheStorePageAndTheWayOut() {
        val forced = getControlResponse.replace("\"appMinVersionCode\": \"120\"", "\"appMinVersionCode\": \"200\"")
            .replace("\"forceUpdate\": false", "\"forceUpdate\": true")
        val gate = BackendStandIn(controlJson = forced).start()
        try {
            val activity = startMainActivity(didShowIntro = true, gate = gate)
            // the second button closes the app (after opening the store), so it is not tapped here
            assertEquals(listOf("Güncelleme gerekli", "Güncelle", "Çıkış"), popup(activity))
            tap(activity, "Güncelle")
            assertEquals(R.id.webviewFragment, destination(activity))
        } finally {
            gate.stop()
        }
    }

    @Test
    fun fastLoginThenTheAgreementLandsOnHomeWithTheServersSections() {
        val activity = startMainActivity(didShowIntro = true)
        logIn(activity)

        assertEquals(R.id.homeFragment, destination(activity))
        val banner = activity.findViewById<TextView>(R.id.text_view_home_top_description)
        assertEquals("the home's first section is the server's banner", "Kahve Keyfi", banner.text.toString())

        // logout from the settings screen ends the backend session and revokes the device's remembered login
        assertEquals(1, signIn.activeSecrets())
        activity.findNavController(R.id.nav_host_fragment).navigate(NavGraphDirections.actionProfileSettings())
        Host.runFor(1_000)
        activity.findViewById<View>(R.id.text_view_log_out).performClick()
        Host.runFor(500)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonPositive).performClick()
        Host.runFor(3_000)
        assertEquals(0, signIn.activeSecrets())
        // and a second later the app restarts
        Host.awaitTrue { shadowOf(activity).peekNextStartedActivity()?.component?.className == ProcessPhoenix::class.java.name }
    }

    @Test
    fun homeLeavesOutAStorySectionWithoutStories() {
        val activity = startMainActivity(didShowIntro = true)
        logIn(activity)
        val sections = activity.findViewById<RecyclerView>(R.id.recyclerViewHome)
        // the server's home on a day without new privileges
        (sections.adapter as HomeRecyclerViewAdapter).notifyList(listOf(HomePageSectionDTO("Yeni", "Story", emptyList())))
        Host.runFor(1_000)
        assertEquals(0, sections.adapter!!.itemCount)
    }

    @Test
    fun aColdStartDeepLinkIsActedOnAtHome() {
        val activity = startMainActivity(didShowIntro = true, deepLink = "rewardsapp://popup?title=Merhaba&message=Ho%C5%9F%20geldiniz")
        logIn(activity)
        assertEquals(listOf("Merhaba", "Tamam"), popup(activity))
    }

    @Test
    fun aCategoryListsItsPrivilegesAndABookmarkMakesAFavourite() {
        val activity = startMainActivity(didShowIntro = true, deepLink = "rewardsapp://privilegeList?categoryId=dining")
        logIn(activity)
        assertEquals(R.id.privilegeListFragment, destination(activity))
        val rows = activity.findViewById<RecyclerView>(R.id.recycler_view_privilege_list)
        // the list fills when the category's answer arrives, a step later on a busy machine
        Host.awaitTrue { rows.adapter?.itemCount == 2 && rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.image_view_fav).performClick()
        Host.runFor(2_000)
        tap(activity, "Kahve Keyfi")
        assertEquals(R.id.privilegeDetailFragment, destination(activity))
        val bookmark = activity.findViewById<ImageView>(R.id.imageViewFavourite)
        assertEquals("the server keeps the favourite", R.drawable.ic_bookmark_full, shadowOf(bookmark.drawable).createdFromResId)
    }

    @Test
    fun searchListensOnTheMicrophoneAndKeepsItsResultsAfterADetail() {
        val activity = startMainActivity(didShowIntro = true)
        logIn(activity)
        activity.findViewById<View>(R.id.imageViewMid).performClick()
        Host.runFor(1_000)
        assertEquals(R.id.searchFragment, destination(activity))
        activity.findViewById<View>(R.id.imageViewRight).performClick()
        Host.runFor(1_000)
        assertEquals("the microphone starts voice search, not the chatbot", R.id.searchFragment, destination(activity))

        activity.findViewById<EditText>(R.id.editTextSearch).apply { setText("kahve") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Host.runFor(2_000)
        tap(activity, "Kahve Keyfi")
        assertEquals(R.id.privilegeDetailFragment, destination(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        Host.runFor(2_000)
        assertEquals(R.id.searchFragment, destination(activity))
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.recycler_view_searched_list).adapter!!.itemCount)
    }

    @Test
    fun voiceSearchGoesPastAPartialResultWithNoTextToTheSpokenSearch() {
        val activity = startMainActivity(didShowIntro = true)
        logIn(activity)
        // a device with a speech recognition service, and the microphone allowed
        val service = ComponentName("com.example.speech", "com.example.speech.Recognizer")
        shadowOf(activity.packageManager).apply {
            addServiceIfNotPresent(service)
            addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        }
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity.findViewById<View>(R.id.imageViewMid).performClick()
        Host.runFor(1_000)
        activity.findViewById<View>(R.id.imageViewRight).performClick()
        Host.runFor(1_000)

        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // early in speech the recognizer has no hypothesis yet
        recognizer.triggerOnPartialResults(Bundle())
        recognizer.triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("kahve")) })
        Host.runFor(2_000)
        assertEquals("kahve", activity.findViewById<EditText>(R.id.editTextSearch).text.toString())
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.recycler_view_searched_list).adapter!!.itemCount)
    }

    @Test
    fun privilegeDetailSwipesForACodeSendsTheSmsAndShares() {
        val activity = startMainActivity(didShowIntro = true)
        logIn(activity)
        tap(activity, "Kahve Keyfi")
        assertEquals(R.id.privilegeDetailFragment, destination(activity))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivMap).visibility)

        activity.findViewById<View>(R.id.imageViewShare).performClick()
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Bu ayrıcalığa göz at: https://links.example/kahve", shared.getStringExtra(Intent.EXTRA_TEXT))

        activity.findViewById<View>(R.id.layout_buttons_secondary).findViewById<View>(R.id.ivSecondary).performClick()
        Host.runFor(2_000)
        assertEquals(listOf("SMS gönderildi", "Tamam"), popup(activity))

        // the server's code comes back as a QR code, shown on its own screen
        activity.findViewById<View>(R.id.layout_buttons_primary).findViewById<TSwipeButton>(R.id.btnSwipe).swipedListener!!.onSwiped()
        Host.runFor(2_000)
        assertEquals(R.id.qrCodeFragment, destination(activity))
        assertNotNull(activity.findViewById<ImageView>(R.id.iv_qr).drawable)
    }

    private companion object {
        const val MSISDN = "5551112233"
        const val PASSWORD = "pass-1234"
    }
}
