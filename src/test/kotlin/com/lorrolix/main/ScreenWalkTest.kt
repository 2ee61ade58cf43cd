package com.lorrolix.main

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.lorrolix.main.android.R
import com.lorrolix.main.core.MainApp
import launcher.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStandIn
import stubs.signin.SignInServer

/**
 * The ways in from the first screen on a phone of 360 by 740 dp, by touch: each control or text that the screen's
 * code uses has a size and lies on the screen, and a finger on a control reaches it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi", application = MainApp::class)
class ScreenWalkTest {
    private val signIn = SignInServer().apply {
        registerApp(PlatformImpl.fastLoginAppId, "Lorrolix")
        addUser(MSISDN, PASSWORD)
        start()
    }
    private val backend = BackendStandIn(signInTokenOwner = signIn::userOfToken).start()
    private lateinit var activity: MainActivity

    @After
    fun tearDown() {
        backend.stop()
        signIn.stop()
        System.clearProperty(Environment.BACKEND_URL_SETTING)
        System.clearProperty(Environment.GATE_URL_SETTING)
        stopKoin()
    }

    private fun destination() = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** The activity's window and the popups' windows, topmost last. */
    private fun windows(): List<View> {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return listOf(activity.window.decorView) + all(activity.supportFragmentManager).filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }
    }

    private fun shown(root: View): List<View> = if (root.visibility != View.VISIBLE) emptyList()
        else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    private fun scrolls(view: View): Boolean = generateSequence(view.parent as? View) { it.parent as? View }
        .any { it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is RecyclerView }

    /** Each shown control or text with an id: not 0 px, and on its window unless a scrolling list holds it. */
    private fun checkScreen() {
        Host.runFor(1_000)
        val faults = windows().flatMap { window ->
            val screen = Rect(0, 0, window.width, window.height)
            shown(window).filter { it.id != View.NO_ID && (it.hasOnClickListeners() || (it as? TextView)?.text?.isNotBlank() == true) }
                .mapNotNull { view ->
                    val at = IntArray(2).also { view.getLocationInWindow(it) }
                    val place = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
                    val fault = when {
                        view.width == 0 || view.height == 0 -> "0 px"
                        !scrolls(view) && !screen.contains(place) -> "off the screen"
                        else -> null
                    }
                    fault?.let { "${view.resources.getResourceEntryName(view.id)} $place: $it" }
                }
        }
        assertTrue("on ${destinationName()}: $faults", faults.isEmpty())
    }

    private fun destinationName() = activity.resources.getResourceEntryName(destination()!!)

    private fun shownView(id: Int) = windows().flatMap { shown(it) }.lastOrNull { it.id == id && it.isShown }

    /** Checks the screen, then a finger on the middle of the control: down and up on its window. */
    private fun touch(id: Int) {
        // a list fills when the server's answer arrives, later on a busy machine
        runCatching { Host.awaitTrue { shownView(id) != null } }
        checkScreen()
        val view = shownView(id)
            ?: throw AssertionError("on ${destinationName()}: ${activity.resources.getResourceEntryName(id)} is not shown")
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(now, now, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        Host.runFor(1_000)
    }

    private fun touch(id: Int, leadsTo: Int) {
        touch(id)
        runCatching { Host.awaitTrue { destination() == leadsTo } }
        assertEquals(activity.resources.getResourceEntryName(leadsTo), destinationName())
    }

    @Test
    fun theScreensNearTheStartAreUsableByTouchOnAPhone() {
        activity = Host.startProgram(RuntimeEnvironment.getApplication(), backend.baseUrl, signIn.baseUrl(), didShowIntro = false).get()
        touch(R.id.text_view_onboarding_skip, leadsTo = R.id.loginFragment)
        Host.runFastLogin(activity, MSISDN, password = null)
        touch(R.id.buttonLogin)
        Host.runFastLogin(activity, MSISDN, PASSWORD)
        Host.runFor(3_000)
        touch(R.id.checbox_agreement)
        assertTrue(activity.findViewById<CheckBox>(R.id.checbox_agreement).isChecked)
        touch(R.id.btnPrimary, leadsTo = R.id.homeFragment)

        touch(R.id.imageViewMid, leadsTo = R.id.searchFragment)
        touch(R.id.textViewRight, leadsTo = R.id.homeFragment)
        touch(R.id.imageViewProfile, leadsTo = R.id.profileFragment)
        touch(R.id.imageViewLeft, leadsTo = R.id.homeFragment)
        touch(R.id.imageViewRight, leadsTo = R.id.chatbotFragment)
        touch(R.id.imageViewRightClose)
        touch(R.id.buttonPositive, leadsTo = R.id.homeFragment)
        touch(R.id.category_item_root, leadsTo = R.id.privilegeListFragment)
        touch(R.id.standart_list_root_item, leadsTo = R.id.privilegeDetailFragment)
        checkScreen()
    }

    private companion object {
        const val MSISDN = "5551112233"
        const val PASSWORD = "pass-1234"
    }
}
