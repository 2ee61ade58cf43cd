/*
 * Provides the shared base for data-bound screens: it binds the inflated layout, finds common
 * toolbar views from the window's root, wires their navigation and chatbot clicks, then calls
 * populateUI. The lifecycle sets the order: onCreate sends the screen-open events, onCreateView
 * creates binding, onViewCreated collects views, installs a token refresher and calls populateUI,
 * and onDestroyView removes that refresher. For a token refresh, the refresher launches fast
 * login, the result callback logs in on success and completes fastloginJob, and the waiting
 * refresher then reads the user's token. Deeplink actions for links, calls and popups are handled
 * here too.
 */
package com.lorrolix.main.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.sysabex.dssgate.DGLoginCoordinator
import com.sysabex.dssgate.model.result.DGResultType
import com.lorrolix.main.Platform
import com.lorrolix.main.SwitchManager
import com.lorrolix.main.android.R
import com.lorrolix.main.core.MainApp
import com.lorrolix.main.core.UserManager
import com.lorrolix.main.extensions.actionCall
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.hideKeyboard
import com.lorrolix.main.extensions.isClickableWindow
import com.lorrolix.main.extensions.loginIntent
import com.lorrolix.main.extensions.redirectBrowser
import com.lorrolix.main.extensions.showPopup
import com.lorrolix.main.getValue
import com.lorrolix.main.mock.models.Button
import com.lorrolix.main.mock.models.PopUp
import com.lorrolix.main.navigation.ActionHandler
import com.lorrolix.main.navigation.Deeplink
import com.lorrolix.main.navigation.IAction
import com.lorrolix.main.navigation.Router
import com.lorrolix.main.settings.AppSettings
import com.lorrolix.main.ui.chatbotBubble.ChatbotUtil
import com.lorrolix.main.util.TokenRefresherImpl
import com.lorrolix.main.util.adjust.AdjustSender
import com.lorrolix.main.util.analytics.AnalyticsSender
import com.lorrolix.main.util.obsalio.ObsalioEventType
import com.lorrolix.main.util.obsalio.ObsalioSender
import com.lorrolix.main.viewmodel.MainActivityViewModel
import com.lorrolix.main.viewmodel.StartAppViewModel
import java.net.URLDecoder
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject

/**
 * Base Fragment for the application's screens.
 * @param T is the binding of the fragment layout
 */
abstract class BaseFragment<T : ViewDataBinding> constructor(@LayoutRes layoutId: Int) : Fragment(layoutId),
    ActionHandler {

    /**
     * Null until onCreateView binds the content view.
     */
    var binding: T? = null

    open var imageViewProfileEdit: ImageView? = null

    open var etSearch: EditText? = null

    open var ivLeft: ImageView? = null

    open var ivProfile: ImageView? = null

    open var ivProfileCover: ImageView? = null

    /**
     * Read once in onCreate, so a subclass must supply it by then for screen events to be sent;
     * null sends none.
     */
    open var screenName: String? = null

    open var ivMid: ImageView? = null

    open var ivRight: ImageView? = null

    open var ivChatbotClose: ImageView? = null

    open var tvRight: TextView? = null

    private var loader: LottieAnimationView? = null

    open var lottieChatbot: LottieAnimationView? = null

    open val needsLogin: Boolean = true

    open var imageViewBack: ImageView? = null

    /**
     * These lateinit members are assigned outside this class: obsalioSender and analyticsSender
     * must be set before onCreate when screenName is non-null, and userManager and fastlogin
     * before any token refresh runs, or access throws.
     */
    lateinit var obsalioSender: ObsalioSender
    lateinit var switchManager: SwitchManager
    lateinit var userManager: UserManager
    open lateinit var fastlogin: DGLoginCoordinator
    /**
     * Starts active; the refresher joins it and the fast login result callback completes it.
     */
    var fastloginJob: CompletableJob = Job()
    /**
     * Keeps the exact lambda this fragment installed, so onDestroyView can tell by identity
     * whether the global refresher is still its own.
     */
    private var tokenRefresh: (suspend () -> String?)? = null
    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as the activity result API requires.
     */
    val fastloginResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val dgResult = DGLoginCoordinator.getDGResult(result.data)
                when (dgResult.dgResultType) {
                    DGResultType.SUCCESS_LOGIN -> {
                        // Successful fast login: log in with the received token
                        startAppViewModel.login(dgResult.loginToken)
                    }
                    else -> {}
                }
            }
            // Any result ends the wait of a token refresh (TokenRefresherImpl.refreshToken).
            fastloginJob.complete()
        }

    /**
     * Resolved lazily from Koin on first access.
     */
    val platform by inject<Platform>()
    lateinit var adjustSender: AdjustSender
    lateinit var analyticsSender: AnalyticsSender
    lateinit var appSettings: AppSettings

    /**
     * These view models are scoped to the host activity, so every fragment in that activity shares
     * the same instances.
     */
    val baseFragmentViewModel: BaseFragmentViewModel by activityViewModels()
    val startAppViewModel: StartAppViewModel by activityViewModels()
    val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sendScreenEvent()
    }

    private fun sendScreenEvent() {
        screenName?.let {
            analyticsSender.trackScreenEvent(it)
            obsalioSender.trackEvent(
                ObsalioEventType.PAGE_OPEN, hashMapOf(
                    "screen.name" to it
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The superclass inflates the layout id passed to the Fragment constructor.
        val contentView = super.onCreateView(inflater, container, savedInstanceState)
        // binding stays null when no content view was produced, so its readers must
        // handle null.
        binding = contentView?.let { DataBindingUtil.bind<T>(it) }
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the fragment is not hosted by a navigation host.
        val navController = findNavController()
        // Views are searched from the window's root rather than this fragment's view, so toolbar
        // views outside the fragment layout are found too; any id that is absent yields null, and
        // its listener below is skipped.
        val currentView = view.rootView
        ivMid = currentView.findViewById(R.id.imageViewMid)
        etSearch = currentView.findViewById(R.id.editTextSearch)
        ivLeft = currentView.findViewById(R.id.imageViewLeft)
        ivProfile = currentView.findViewById(R.id.imageViewProfile)
        ivProfileCover = currentView.findViewById(R.id.imageViewProfileCover)
        ivRight = currentView.findViewById(R.id.imageViewRight)
        ivChatbotClose = currentView.findViewById(R.id.imageViewRightClose)
        tvRight = currentView.findViewById(R.id.textViewRight)
        imageViewProfileEdit = currentView.findViewById(R.id.imageViewProfileEdit)
        loader = currentView.findViewById(R.id.loader)
        imageViewBack = currentView.findViewById(R.id.image_view_back)

        // Launches fast login and waits for the job before returning the user's token
        TokenRefresherImpl.refreshToken = {
            // A refresh that starts while another still waits shares its job; once a result has
            // completed it, the next refresh waits on a new one.
            if (!fastloginJob.isActive) fastloginJob = Job()
            fastloginResult.launch(fastlogin.loginIntent(requireActivity(), autoLoginOnly = true))
            fastloginJob.join()
            userManager.user?.token
        }
        tokenRefresh = TokenRefresherImpl.refreshToken

        // Back hides the chatbot bubble and pops unless the search screen is showing, where
        // tvRight closes it instead.
        ivLeft?.click {
            ChatbotUtil.disableChatBotBubble()
            if (navController.currentDestination?.id != R.id.searchFragment) {
                navController.popBackStack()
            }
        }

        // Opens the chatbot only if it is not already the current destination, so repeated taps
        // push no duplicate, then records the click with the user's id, which may be null.
        ivRight?.setOnClickListener {
            if (navController.currentDestination?.id != R.id.chatbotFragment) {
                Router.push(this, Deeplink.Chatbot)
                analyticsSender.trackChatbotClickEvent(userManager.user?.userId)
                obsalioSender.trackEvent(
                    ObsalioEventType.FunctionalityClickEvent,
                    hashMapOf(
                        "user_id" to userManager.user?.userId,
                        "function" to "chatbotOpen"
                    )
                )
            }
        }

        // Opens search unless the chatbot is showing.
        ivMid?.click {
            if (navController.currentDestination?.id != R.id.chatbotFragment) {
                navController.navigate(R.id.action_searchFragment, null, null)
            }
        }

        // Acts only on the search screen, closing the keyboard before popping back.
        tvRight?.click {
            if (navController.currentDestination?.id == R.id.searchFragment) {
                activity?.hideKeyboard()
                navController.popBackStack()
            }
        }

        // lottieChatbot is not looked up above, so this listener is set only when a subclass
        // assigned it before this point.
        lottieChatbot?.click {
            if (navController.currentDestination?.id != R.id.chatbotFragment) {
                Router.push(this, Deeplink.Chatbot)
            }
        }

        populateUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The refresher that this view set is dropped with it, so a later refresh does not reach a
        // fragment without its activity; the next view that is made sets its own.
        if (TokenRefresherImpl.refreshToken === tokenRefresh) TokenRefresherImpl.refreshToken = { null }
    }

    override fun onResume() {
        super.onResume()
        // The bubble is first hidden, then shown again only when the chatbot is active, the bubble
        // is not flagged active and the chatbot page is not current.
        ChatbotUtil.disableChatBotBubble()
        if (MainApp.instance.isChatBotActive &&
            !MainApp.instance.isChatbotBubbleActive &&
            !MainApp.instance.isCurrentPageIsChatBot) {
            ChatbotUtil.enableChatBotBubble(requireActivity())
        }
        if (MainApp.instance.isChatbotBubbleActive && !MainApp.instance.isCurrentPageIsChatBot) {
            ChatbotUtil.disableChatBotBubble()
        }
    }

    /**
     * Called at the end of onViewCreated, after the shared views and the token refresher are set
     * up, so subclasses can rely on both.
     */
    abstract fun populateUI()

    /**
     * Blocks touches on the whole window while the loader runs; each call must be paired with
     * hideLoading, which restores clicks, and both throw if the fragment has no activity.
     */
    open fun showLoading() {
        loader?.playAnimation()
        loader?.isVisible = true
        requireActivity().isClickableWindow(false)
    }

    open fun hideLoading() {
        loader?.isVisible = false
        requireActivity().isClickableWindow(true)
        loader?.cancelAnimation()
    }

    /**
     * Returns true only for share actions and shown popups; link and call actions still run but
     * return false, as does any other route.
     */
    override fun onDeeplinkAction(route: IAction): Boolean {
        when (route) {
            is Deeplink.ShareAction -> {
                // Share actions are reported as handled with no work here.
                return true
            }
            is Deeplink.ExternalLinkAction -> {
                // Route values arrive URL-encoded and are decoded as UTF-8, so Call%20us+now
                // becomes Call us now; a null link does nothing.
                route.link?.let { redirectBrowser(URLDecoder.decode(it, "UTF-8")) }
            }
            is Deeplink.CallCenterAction -> {
                route.number?.let { actionCall(URLDecoder.decode(it, "UTF-8")) }
            }
            is Deeplink.PopUpAction -> {
                // A popup missing its title or message is not shown, and the route counts as
                // unhandled.
                val title = route.title ?: return false
                val message = route.message ?: return false
                showPopup(
                    PopUp(
                        URLDecoder.decode(title, "UTF-8"),
                        URLDecoder.decode(message, "UTF-8"),
                        button = Button(getValue("platinum.common.ok"), null)
                    ),
                    { findNavController().popBackStack() }
                )
                return true
            }
        }
        return false
    }

}
