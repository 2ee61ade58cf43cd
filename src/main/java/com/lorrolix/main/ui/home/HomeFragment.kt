/*
 * Shows the home screen's section list, sends adapter item callbacks to analytics and to the
 * router, and routes incoming deeplinks. populateUI sets up the screen in a fixed order: it
 * requests the notification permission, builds the adapter, starts the home page request, attaches
 * the adapter, and then starts the collectors. The home page state shows a loading indicator, an
 * error popup or the updated list. Deeplinks arrive in three ways: a pending request on
 * mainActivityViewModel that is consumed on each resume, an AppLinkAction that startAppViewModel
 * resolves and collectDeeplink routes, and a "birthday_redirect" flag in the back stack entry's
 * saved state.
 */
package com.lorrolix.main.ui.home

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import com.lorrolix.main.extensions.toPopUpDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.lorrolix.main.android.databinding.FragmentHomeBinding
import com.lorrolix.main.android.NavGraphDirections
import com.lorrolix.main.android.R
import com.lorrolix.main.extensions.showPopup
import com.lorrolix.main.getBoolProperty
import com.lorrolix.main.getValue
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.model.CurrentScreen
import com.lorrolix.main.model.NavBarType
import com.lorrolix.main.navigation.Deeplink
import com.lorrolix.main.navigation.DeeplinkTypes
import com.lorrolix.main.navigation.IAction
import com.lorrolix.main.navigation.Router
import com.lorrolix.main.navigation.scheme
import com.lorrolix.main.navigation.toRoute
import com.lorrolix.main.ui.webview.WebViewInterface
import com.lorrolix.main.util.obsalio.ObsalioEventType
import com.lorrolix.main.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(R.layout.fragment_home) {
    /**
     * Assigned in populateUI before observe starts, so the Success branch there always finds it
     * initialised.
     */
    lateinit var homeAdapter: HomeRecyclerViewAdapter
    private val mViewModel: HomeViewModel by viewModels()
    /**
     * One-shot guard for the birthday redirect. It belongs to this fragment instance, so a new
     * instance starts at true again.
     */
    var isBirthday = true

    /**
     * The home path without its scheme prefix. It is used as the source screen in analytics and in
     * PrivilegeDetail routes.
     */
    override var screenName: String? = DeeplinkTypes.HOME.path.removePrefix(scheme)

    /**
     * Registered as a field initializer because the activity result API requires registration
     * before the fragment is created. It actually asks for the notification permission.
     */
    private val locationPermissionRequest = registerForActivityResult(
        ActivityResultContracts
            .RequestMultiplePermissions()
    ) { permissions ->
        // The result is read but not acted upon
        permissions.getOrDefault(Manifest.permission.POST_NOTIFICATIONS, false)
    }

    override  fun onDeeplinkAction(route: IAction): Boolean {
        when (route) {
            is Deeplink.AppLinkAction -> {
                // The link is only handed to startAppViewModel for resolution, and collectDeeplink
                // routes the result.
                route.appLink?.also { link ->
                    startAppViewModel.getDeeplink(link)
                }
                // Returns true even when appLink is null, so super never sees an AppLinkAction.
                return true
            }

            else -> return super.onDeeplinkAction(route)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with onResume, which sets HOME, so the current screen reads HOME only while this
        // fragment is resumed with a live view.
        mainActivityViewModel.currenScreenLiveData.value = CurrentScreen.OTHER
    }

    override fun onResume() {
        super.onResume()
        mainActivityViewModel.currenScreenLiveData.value = CurrentScreen.HOME
        // Runs on every resume, so a request stored while another screen was showing is routed
        // when home returns.
        handleDeeplink()
    }

    override fun populateUI() {
        mainActivityViewModel.navBarTypeLiveData.value = NavBarType.CURVED
        // True only when the property reads exactly false. Any other result, including null, gives
        // false.
        mainActivityViewModel.chatbotVisibilityConnectSwitch = getBoolProperty("switch.chatbot") == false
        // request notification permission
        val permissionRequests = mutableSetOf(Manifest.permission.POST_NOTIFICATIONS)
        locationPermissionRequest.launch(
            permissionRequests.toTypedArray(),
        )

        // Lambdas in order: banner analytics only; banner item routing; highlight analytics plus
        // routing; category analytics plus a PrivilegeList push; and a privilege list push that
        // ignores both arguments.
        homeAdapter = HomeRecyclerViewAdapter(this@HomeFragment, { name, category, position ->
            analyticsSender.trackHomePageBannerEvent(
                userManager.user?.userId,
                name,
                category,
                position
            )
        }, { category, item ->
            when (val route = item?.deeplink?.toRoute()) {
                is Deeplink.PrivilegeDetail -> {
                    // A PrivilegeDetail route is rebuilt with the category and screenName. Any
                    // other route, including null when the item or its deeplink is missing, goes
                    // to Router.handleDeeplink unchanged.
                    Router.push(
                        this@HomeFragment,
                        Deeplink.PrivilegeDetail(
                            route.urlPostFix,
                            category,
                            screenName
                        )
                    )
                }

                else -> Router.handleDeeplink(
                    this@HomeFragment, route
                )
            }
        }, { buttonTitle, category, item ->
            analyticsSender.trackHomePageHighlightEvent(buttonTitle, category)
            // Same routing as the banner callback above, run after the highlight analytics event.
            val route = item?.deeplink?.toRoute()
            when (route) {
                is Deeplink.PrivilegeDetail -> {
                    Router.push(
                        this@HomeFragment,
                        Deeplink.PrivilegeDetail(
                            route.urlPostFix,
                            category,
                            screenName
                        )
                    )
                }

                else -> Router.handleDeeplink(
                    this@HomeFragment, route
                )
            }
        }, {
            // If the category is null, every field becomes null through the safe calls and
            // PrivilegeList is still pushed with a null id and title.
            analyticsSender.trackPrivilegeCategoryClickEvent(screenName, it?.title)
            obsalioSender.trackEvent(
                ObsalioEventType.CATEGORY_OPENED,
                mapOf(
                    Pair("user_id", userManager.user?.userId),
                    Pair("screen.name", screenName),
                    Pair("category_name", it?.title)
                )
            )
            Router.push(
                this@HomeFragment, Deeplink.PrivilegeList(it?.id, it?.title)
            )
        }, { _, _ ->
            analyticsSender.trackHomePagePrivilegeListEvent(userManager.user?.userId)
            obsalioSender.trackEvent(
                ObsalioEventType.FunctionalityClickEvent, mapOf(
                    Pair("user_id", userManager.user?.userId),
                    Pair("function", "homepagePrivilegeList")
                )
            )
            // Passes the literal "home" as the screen name, not the screenName field.
            Router.push(this@HomeFragment, Deeplink.PrivilegeList(screenName = "home"))
        })
        // The request starts before observe launches its collector. Results reach the list only
        // through homePageSate.
        mViewModel.getHomePage()
        openBtkPermissionPage()
        val navController = findNavController()
        // ivProfile may be null, in which case no click handler is set.
        ivProfile?.setOnClickListener(FragmentClickListener(navController, this))
        binding?.recyclerViewHome?.adapter = homeAdapter
        observe()
        collectDeeplink()
        observeBirthdayRedirectSignal()
    }

    private fun collectDeeplink() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and stops when the view
            // is destroyed. collectLatest cancels handling of an older state when a newer one
            // arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                startAppViewModel.deeplinkState.collectLatest { state ->
                    when (state) {
                        ResponseState.Loading -> {
                            showLoading()
                        }

                        is ResponseState.Error -> {
                            hideLoading()
                            showPopup(state.toPopUpDialog())
                        }

                        is ResponseState.Success -> {
                            hideLoading()
                            // A missing data object or deepLink leads to handleDeeplink being
                            // called with a null route.
                            val deepLink = state.content.data?.deepLink
                            Router.handleDeeplink(
                                this@HomeFragment, if (deepLink != null) (deepLink.toRoute()) else null
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }
    }


    private fun handleDeeplink() {
        // Consumed once: the request is cleared after routing, so the next resume does not route
        // it again.
        val deeplinkRequest = mainActivityViewModel.deeplinkRequest
        deeplinkRequest?.let {
            Router.handleDeeplink(
                this@HomeFragment, it.uri.toRoute()
            )
            mainActivityViewModel.deeplinkRequest = null
        }
    }

    fun navigateBirthdayPage() {
        findNavController().navigate(
            R.id.birthdayFragment,
            null,
            null
        )
    }


    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                mViewModel.homePageSate.collectLatest { state ->
                    when (state) {
                        ResponseState.Loading -> {
                            showLoading()
                        }

                        is ResponseState.Error -> {
                            hideLoading()
                            showPopup(state.toPopUpDialog())
                        }

                        is ResponseState.Success -> {
                            hideLoading()
                            homeAdapter.notifyList(state.content.data?.sectionList.orEmpty())
                            // The guard is cleared before navigating, so a later Success emission,
                            // such as a reload, does not open the birthday page a second time.
                            if (userManager.user?.isBirthDate == true && isBirthday) {
                                isBirthday = false
                                navigateBirthdayPage()
                            }
                        }

                        else -> Unit
                    }

                }
            }
        }
    }

    private fun observeBirthdayRedirectSignal() {
        // Observes the "birthday_redirect" value in the current back stack entry's saved state
        // while the view is alive.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("birthday_redirect")
            ?.observe(viewLifecycleOwner) { shouldRedirect ->
                if (shouldRedirect == true) {
                    // Reset to false before routing. LiveData redelivers its latest value to a new
                    // observer, so a recreated view would otherwise route again. The resulting
                    // false emission is ignored.
                    findNavController().currentBackStackEntry?.savedStateHandle?.set("birthday_redirect", false)
                    Router.handleDeeplink(
                        this@HomeFragment,
                        getValue("birthday.privilege.detail.link").toRoute()
                    )
                }
            }
    }

    private fun openBtkPermissionPage() {
        // Opens the web view only when a URL is pending.
        WebViewInterface.btkPermissionWebURL?.let { link ->
            findNavController().navigate(NavGraphDirections.actionWebviewFragment(link))
        }
        // Cleared even when already null, so a later populateUI does not reopen the same page.
        WebViewInterface.btkPermissionWebURL = null
    }
}
