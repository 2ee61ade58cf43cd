/*
 * Shows one privilege offer in a bottom sheet over a background image and web view, with actions
 * for favouriting, sharing, getting a code, opening a map and going back. The view model is built
 * from the navigation argument urlPostfix, and its flows are collected while the view lifecycle is
 * at least CREATED. Layout bindings call the public lambdas and functions. Deeplinks routed back
 * through onDeeplinkAction trigger view model requests. A swipe starts a per-button promo code
 * collector, whose results reach processApiReturnType. Sheet slides change isExpanded and
 * slideBack, which decide web view margins and when the screen pops.
 */
package com.lorrolix.main.ui.privilegeDetail

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.FragmentPrivilegeDetailBinding
import com.lorrolix.main.customviews.swipeButton.TSwipeButton
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.getDp
import com.lorrolix.main.extensions.showPopup
import com.lorrolix.main.extensions.shareText
import com.lorrolix.main.mock.models.Button
import com.lorrolix.main.mock.models.PopUp
import com.lorrolix.main.mock.models.privilege.LocationDto
import com.lorrolix.main.mock.models.privilege.Privilege
import com.lorrolix.main.model.NavBarType
import com.lorrolix.main.navigation.Deeplink
import com.lorrolix.main.navigation.DeeplinkTypes
import com.lorrolix.main.navigation.IAction
import com.lorrolix.main.navigation.Router
import com.lorrolix.main.navigation.scheme
import com.lorrolix.main.navigation.toRoute
import com.lorrolix.main.ui.qrCode.QrCodeFragmentDirections
import com.lorrolix.main.util.obsalio.ObsalioEventType
import com.lorrolix.main.getValue
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLDecoder
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PrivilegeDetailFragment :
    Hilt_PrivilegeDetailFragment<FragmentPrivilegeDetailBinding>(R.layout.fragment_privilege_detail) {

    /**
     * Assisted factory passed to provideFactory together with args.urlPostfix, so each view model
     * instance is bound to the offer being shown.
     */
    @Inject
    lateinit var serviceFactory: PrivilegeDetailViewModel.Factory

    internal val args: PrivilegeDetailFragmentArgs by navArgs()

    internal val mViewModel: PrivilegeDetailViewModel by viewModels {
        PrivilegeDetailViewModel.provideFactory(
            serviceFactory,
            args.urlPostfix,
        )
    }

    /**
     * Holds the sheet behaviour after initBottomSheet finishes configuring it.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    /**
     * Back handling compares this flag with isFavouriteFromData; when they differ, the previous
     * screen is told the favourite state changed.
     */
    var isFavouriteClickImage: Boolean = false
    var isFavouriteFromData: Boolean = false

    var uniqueID: String? = null
    var urlPostfix: String? = null
    /**
     * Set by onSlide and read when the web view post runs, to pick between the two margin layouts.
     */
    private var isExpanded = false
    /**
     * Turns true the first time the sheet slides below 0.7 and stays true afterwards, which lets a
     * later collapse close the screen.
     */
    private var slideBack = false

    /**
     * Uses the detail deeplink path with the scheme prefix stripped, so the screen name has no
     * scheme in it.
     */
    override var screenName: String? = DeeplinkTypes.PRIVILEGE_DETAIL.path.removePrefix(scheme)

    @SuppressLint("Range")
    override fun populateUI() {
        // Hides the navigation bar while this screen is shown.
        mainActivityViewModel.navBarTypeLiveData.value = NavBarType.NONE

        mViewModel.categoryTitle = args.categoryName
        binding?.bsPrivilege?.analytics = analyticsSender
        binding?.bsPrivilege?.userId = userManager.user?.userId

        obsalioSender.trackEvent(
            ObsalioEventType.URL_POSTFIX,
            mapOf("url.postfix" to args.urlPostfix)
        )


        // Gives the layout binding this fragment and the view model, and ties LiveData updates to
        // the view lifecycle.
        binding?.mFragment = this
        binding?.viewModel = mViewModel
        binding?.lifecycleOwner = viewLifecycleOwner

        /**
         * Posted so the margins are applied once the web view is laid out
         */
        binding?.bsPrivilege?.webView?.post {
            // Chooses the margins from the sheet's current expansion, in case onSlide already ran
            // before this post executed.
            if (!isExpanded) initMarginWebView() else resetMarginWebview()
        }

        binding?.bsPrivilege?.imageViewFavourite?.click {
            mViewModel.onFavouriteClick(urlPostfix, uniqueID)
        }

        binding?.bsPrivilege?.imageViewShare?.click {
            // Adds the share link to the localized description, then strips the literal
            // [SHARE_LINK] token from the result; the same string is passed as both arguments to
            // shareText.
            val text =
                (getValue("privilege.share.desc") + " " + mViewModel.privilege.value?.shareLink)
                    .replace("[SHARE_LINK]", "")

            activity?.shareText(text, text)
        }


        // The sheet is configured before collection starts, so state updates find a ready sheet.
        initBottomSheet()

        collect()
        collectDispatchSms()
        collectBuyPackage()
        handlePrivilegeOfferLimitState()

        // Registered with this fragment as owner, so the callback is removed when the fragment's
        // lifecycle is destroyed; it applies the same favourite-change rule as the back icon
        // below.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    if (isFavouriteFromData == isFavouriteClickImage) {
                        mainActivityViewModel.isChangeFavourite.value = false
                    } else {
                        mainActivityViewModel.isChangeFavourite.value = true
                        // Recorded only when the favourite changed, along with the flag.
                        mainActivityViewModel.categoryID = args.categoryId
                    }
                    findNavController().popBackStack()

                }
            }
        )

        binding?.ivBack?.click {
            if (isFavouriteFromData == isFavouriteClickImage) {
                mainActivityViewModel.isChangeFavourite.value = false
            } else {
                mainActivityViewModel.isChangeFavourite.value = true
                mainActivityViewModel.categoryID = args.categoryId
            }
            findNavController().popBackStack()
        }
    }

    /**
     * Invoked when a swipe button completes. It sends the analytics events, cancels any earlier
     * promo code collector, and starts a new one for this button before handing the deeplink to
     * Router. Because of that order, promo code state produced by that route is handled with the
     * right button.
     */
    val onSwiped: (String?, TSwipeButton, String?, String?) -> Unit = { deeplink, swipeButton, buttonTitle, gaTag ->

        analyticsSender.trackButtonClickEvent(
            *arrayOf(
                "buttonTitle" to buttonTitle,
                "urlPostfix" to urlPostfix
            )
        )

        gaTag?.let { adjustSender.trackEvent(it) }

        analyticsSender.trackPrivilegeGetCodeEvent(urlPostfix, args.categoryName)

        obsalioSender.trackEvent(
            ObsalioEventType.OfferUseEvent,
            mapOf(
                "user_id" to userManager.user?.userId,
                "url.postfix" to args.urlPostfix,
                "code_status" to "getCode"
            )
        )

        promoCodeJob?.cancel()
        collectPromoCode(swipeButton)
        Router.handleDeeplink(swipeButton, deeplink?.toRoute())

    }

    /**
     * Reports a copy of the offer code to both analytics sinks and logs the copied text.
     */
    val onCopied: (String?) -> Unit = { text ->
        analyticsSender.trackPrivilegeCopyCodeEvent(urlPostfix, args.categoryName)
        obsalioSender.trackEvent(
            ObsalioEventType.OfferUseEvent,
            mapOf(
                "user_id" to userManager.user?.userId,
                "url.postfix" to args.urlPostfix,
                "code_status" to "copyCode"
            )
        )
        Log.d("PrivilegeDetailFragment", "onCopied: $text")
    }

    /**
     * After tracking the click, shows the customer limit popup only when the view model currently
     * holds one; with no popup state, the click only records analytics.
     */
    val onClick: (String?, String?) -> Unit = { task, gaTag ->
        analyticsSender.trackButtonClickEvent(
            *arrayOf(
                "buttonTitle" to task,
                "urlPostfix" to urlPostfix
            )
        )

        gaTag?.let { adjustSender.trackEvent(it) }

        obsalioSender.trackEvent(
            ObsalioEventType.PRIVILEGE_DETAIL_BUTTON_CLICK,
            mapOf(
                "url.postfix" to args.urlPostfix
            )
        )
        val popup = mViewModel.customerLimitPopupState.value

        if (popup != null) {
            showPopup(
                PopUp(
                    popup.title,
                    popup.description,
                    popup.type,
                    Button(popup.button?.title, popup.button?.url)
                )
            )
        }



    }

    /**
     * At most one promo code collector runs at a time, because onSwiped cancels the previous job
     * before assigning a new one.
     */
    private var promoCodeJob: Job? = null

    /**
     * Fired once a code is obtained, reporting codeSuccess with the same user and url postfix
     * fields as the other offer events.
     */
    val onPrivilegeCodeSuccess: () -> Unit = {
        analyticsSender.trackPrivilegeCodeSuccessEvent(urlPostfix, args.categoryName)

        obsalioSender.trackEvent(
            ObsalioEventType.OfferUseEvent,
            mapOf(
                "user_id" to userManager.user?.userId,
                "url.postfix" to args.urlPostfix,
                "code_status" to "codeSuccess"
            )
        )
    }

    /**
     * Called from binding function
     */
    fun checkPennaRemaining(privilege: Privilege?) {
        // The match is case-sensitive, and a null privilege, button type or deeplink skips the
        // limit request.
        if (privilege != null && privilege.secondButtonType?.deeplink?.contains(
                "pennaRemaining",
                false
            ) == true
        ) {
            mViewModel.getPrivilegeOfferLimit(
                privilege.pennaCampaignID, privilege.secondPennaCampaignID
            )
        }
    }

    private fun collect() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view lifecycle falls below CREATED and restarts each time
            // it is CREATED again.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectPrivilegeDetailState()
            }
        }


        // A separate coroutine, so the detail and favourite flows are collected independently and
        // one cannot block the other.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectFavourite()
            }
        }
    }

    private fun collectBuyPackage() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectBuyPackageState()
            }
        }
    }

    private fun collectDispatchSms() {
        launchDispatchSmsCollection(Lifecycle.State.CREATED)
    }

    private fun collectPromoCode(swipeButton: TSwipeButton) {
        // Uses the fragment's lifecycleScope rather than the view's, so this collector lives until
        // it is cancelled by the next swipe or the fragment is destroyed.
        promoCodeJob = lifecycleScope.launch {
            mViewModel.promoCodeState.collect { handlePromoCodeState(swipeButton, it) }
        }
    }

    private fun handlePrivilegeOfferLimitState() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectPrivilegeOfferLimitState()
            }
        }
    }

    @SuppressLint("PrivateResource")
    private fun initBottomSheet() {
        binding?.apply {
            val bottomSheetBehavior = BottomSheetBehavior.from(bsPrivilege.cl)

            // The sheet cannot be hidden and gets a real half-expanded stop at 70% of the parent
            // height, which is also its initial state.
            bottomSheetBehavior.isHideable = false
            bottomSheetBehavior.isFitToContents = false

            val peekRatio = 0.7f
            bottomSheetBehavior.halfExpandedRatio = peekRatio
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED

            val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Because && binds tighter than ||, reaching STATE_HALF_EXPANDED pops the
                    // screen whatever slideBack is, while STATE_COLLAPSED pops only after a slide
                    // below 0.7.
                    if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED ||
                        newState == BottomSheetBehavior.STATE_COLLAPSED && slideBack
                    ) {
                        findNavController().popBackStack()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Zooms the background as the sheet opens past 0.7, for example offset 0.85
                    // gives scale 1.15 and offset 1.0 gives 1.3, and drops the web view's bottom
                    // margin.
                    if (slideOffset >= 0.7) {
                        imageViewBg.scaleX = ((slideOffset - 0.7f) * 1) + 1
                        imageViewBg.scaleY = ((slideOffset - 0.7f) * 1) + 1
                        isExpanded = true
                        resetMarginWebview()
                    }

                    if (slideOffset < 0.7f) {
                        isExpanded = false
                        slideBack = true
                    }

                }
            }

            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

            // Opens the privilege's blackUrl through Router; a null privilege or url makes the tap
            // do nothing.
            bsPrivilege.btnBlack.click {
                mViewModel.privilege.value?.blackUrl?.let { url -> Router.handleDeeplink(
                    this@PrivilegeDetailFragment,
                    url.toRoute()
                ) }
            }

            this@PrivilegeDetailFragment.bottomSheetBehavior = bottomSheetBehavior
        }
    }

    @SuppressLint("Range")
    private fun initMarginWebView() {
        val displayMetrics = resources.displayMetrics
        // Screen height in dp, for example 2280 px at density 3.0 gives 760.
        val dpHeight = (displayMetrics.heightPixels / displayMetrics.density).roundToInt()

        val layoutParams = binding?.bsPrivilege?.webView?.layoutParams as ConstraintLayout.LayoutParams
        // The bottom margin is about a quarter of the screen height in dp, converted back to
        // pixels. For example, a 760dp tall screen gives 760 / 3.8 = 200, which becomes 200.getDp().
        val bottomMargin = (dpHeight / 3.8).roundToInt().getDp()

        // Only the top and bottom margins change; the existing left and right margins are kept.
        layoutParams.setMargins(
            layoutParams.leftMargin,
            16.getDp(),
            layoutParams.rightMargin,
            bottomMargin
        )
        binding?.bsPrivilege?.webView?.requestLayout()

    }

    /**
     * Used once the sheet is expanded: the top margin stays at 16dp and the bottom margin is
     * removed.
     */
    private fun resetMarginWebview() {
        val layoutParams = binding?.bsPrivilege?.webView?.layoutParams as ConstraintLayout.LayoutParams
        val topMargin = 16.getDp()
        val bottomMargin = 0.getDp()

        layoutParams.setMargins(
            layoutParams.leftMargin,
            topMargin,
            layoutParams.rightMargin,
            bottomMargin
        )
        binding?.bsPrivilege?.webView?.requestLayout()
    }

    /**
     * Dispatches a fetched offer code by type. A PIN goes to the button's clipboard, QRCODE opens
     * the QR screen with the text, and MESSAGE shows a popup. A null or other type is only logged.
     */
    fun processApiReturnType(type: OfferCodeType?, text: String?, swipeButton: TSwipeButton) {
        when (type) {
            OfferCodeType.PIN -> {
                text?.let {
                    swipeButton.prepareClipboard(it)

                    // Codes of 12 characters or more are shown at 12sp, converted to pixels with
                    // the button's display metrics; shorter codes keep the default size.
                    if (it.length >= 12) {
                        val spValue = 12f
                        val pxValue = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            spValue,
                            swipeButton.resources.displayMetrics
                        )
                        swipeButton.tvOfferCode?.setTextSize(TypedValue.COMPLEX_UNIT_PX, pxValue)
                    }
                }
            }

            OfferCodeType.QRCODE -> {
                val action = QrCodeFragmentDirections.actionQrCode(text)
                findNavController().navigate(action)
            }

            OfferCodeType.MESSAGE -> {
                showRewardPopup(text, swipeButton)
            }

            else -> Log.d("PrivilegeDetailFragment", "Unhandled OfferCodeType")
        }
    }

    /**
     * The popup shows the code text as its title, with a single localized copy button whose action
     * comes from rewardPopupAction for this button.
     */
    private fun showRewardPopup(text: String?, swipeButton: TSwipeButton) {
        showPopup(PopUp(
            text,
            null,
            null,
            Button(getValue("privilege.get.code.copy"), null)
        ), rewardPopupAction(swipeButton, text)
        )
    }

    /**
     * Returns true when the route is consumed, false when a required field is missing, and defers
     * any other route to the superclass.
     */
    override fun onDeeplinkAction(route: IAction): Boolean {
        when (route) {
            is Deeplink.PromoCodeAction -> {
                val campaignId = route.campaignId ?: return false
                val urlPostFix = route.urlPostFix ?: return false
                // URL-decodes the postfix before the request, for example "a%2Fb" becomes "a/b",
                // and any "+" becomes a space.
                val urlPostFixDecoded = URLDecoder.decode(urlPostFix, "UTF-8")
                mViewModel.getPromoCode(campaignId, urlPostFixDecoded)
                return true
            }

            is Deeplink.BuyPackageAction -> {
                mViewModel.getPackageSales(route.offerId)
                return true
            }

            is Deeplink.DispatchSmsAction -> {
                val urlPostFix = route.urlPostfix ?: return false
                val urlPostFixDecoded = URLDecoder.decode(urlPostFix, "UTF-8")
                mViewModel.getDispatchSms(urlPostFixDecoded)
                return true
            }

            else -> return super.onDeeplinkAction(route)
        }
    }

    fun setLocations(privilege: Privilege?) {
        val locations = privilege?.locationDtos

        // With no locations the map icon's visibility is left as it is.
        if (locations.isNullOrEmpty()) return

        with(binding) {
            this?.ivMap?.isVisible = true
            this?.ivMap?.click {
                // Only the first location is offered, even when several are present.
                showMap(locations.first())
            }
        }

    }

    private fun showMap(location: LocationDto?) {
        // A geo URI with a query of the coordinates; for example 41.0 and 29.0 give
        // "geo:0,0?q=41.0, 29.0".
        val uri = Uri.parse("geo:0,0?q=" + location?.latitude + ", " + location?.longitude)
        val mapIntent = Intent(Intent.ACTION_VIEW).apply { data = uri }
        // The activity starts only if some app can resolve the intent; otherwise the tap does
        // nothing.
        if (mapIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(mapIntent)
        }
    }

}
