/*
 * Builds the profile screen: it fills six RecyclerView adapters from flows in the activity-scoped
 * ProfileViewModel and routes taps through Router. Each adapter is a GeneralBindingAdapter over a
 * mutable list owned by this fragment, so a collector changes the list in place and then notifies
 * the adapter. populateUI sets the adapters before setupPagerSnapHelpers, because indicator
 * observers can only be registered on a list that already has an adapter. Those observers are kept
 * in indicatorObservers and removed in onDestroyView. Notification data and the single-list flow
 * both lead to updateNotificationBadge, which sets one badge flag in singleListItems.
 */
package com.lorrolix.main.ui.profile

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.obsalio.ObsalioPushObject
import com.lorrolix.main.adapters.GeneralBindingAdapter
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.FragmentProfileBinding
import com.lorrolix.main.android.databinding.ItemProfileBoxBinding
import com.lorrolix.main.android.databinding.ItemProfileRemainingListBinding
import com.lorrolix.main.android.databinding.ItemProfileSingleListBinding
import com.lorrolix.main.android.databinding.ItemProfileStandardListBinding
import com.lorrolix.main.extensions.bind
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.maxCharacter
import com.lorrolix.main.extensions.setZoomAnimation
import com.lorrolix.main.getValue
import com.lorrolix.main.mock.models.BalanceUnitDTO
import com.lorrolix.main.mock.models.ProfileItemDto
import com.lorrolix.main.model.CurrentScreen
import com.lorrolix.main.model.NavBarType
import com.lorrolix.main.navigation.Deeplink
import com.lorrolix.main.navigation.DeeplinkTypes
import com.lorrolix.main.navigation.Router
import com.lorrolix.main.navigation.scheme
import com.lorrolix.main.navigation.toRoute
import com.lorrolix.main.ui.notification.NotificationViewModel
import com.lorrolix.main.viewmodel.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileFragment :
    Hilt_ProfileFragment<FragmentProfileBinding>(R.layout.fragment_profile) {

    /**
     * Obtained with activityViewModels, so the same instance is shared with the activity and any
     * other fragment that asks for it there; notificationViewModel is scoped to this fragment
     * only.
     */
    internal val profileViewModel: ProfileViewModel by activityViewModels()
    private val notificationViewModel: NotificationViewModel by viewModels()
    /**
     * Each adapter and observer pair registered in setupPagerSnapHelpers, kept so onDestroyView
     * can unregister exactly those observers.
     */
    private val indicatorObservers =
        mutableListOf<Pair<RecyclerView.Adapter<*>, RecyclerView.AdapterDataObserver>>()

    /**
     * Backing list of remainingListAdapter; it is internal, so other code in the module can change
     * it in place before notifying the adapter.
     */
    internal val balanceAllList = mutableListOf<BalanceUnitDTO>()
    internal val remainingListAdapter = GeneralBindingAdapter<BalanceUnitDTO, ItemProfileRemainingListBinding>(
        balanceAllList,
        R.layout.item_profile_remaining_list,
        { item, _ ->
            textViewItemRemaining.text = getValue("remaining.balance.tariff.detail")
            // The amount and the unit get different text sizes in one SpannedString. For balance
            // 512.7 with unitType "MB", "512" is spanned at 24dp and " MB" at 18dp; toInt
            // truncates the fraction.
            textViewItemRemainingMb.text = SpannedString(SpannableStringBuilder().apply {
                var start = this.length
                val bigTextSize = AbsoluteSizeSpan(24, true)
                val smallTextSize = AbsoluteSizeSpan(18, true)
                // An unlimited package shows the configured limitless title in place of a number,
                // still at the large size.
                if (item.packageLimited) {
                    this.append("${item.balance.toInt()}")
                } else {
                    this.append(getValue("balance.limitless.title"))
                }
                this.setSpan(bigTextSize, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                start = this.length
                this.append(" ${item.unitType}")
                this.setSpan(smallTextSize, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            })
            // The bar's maximum is the granted amount and its fill is the current balance, so 300
            // left of 1000 fills about 30 percent.
            progressBarRemaining.maxValue = item.grantedBalance.toFloat()
            progressBarRemaining.progress = item.balance.toFloat()
            itemRemainingRootLayout.setOnClickListener {
                Router.push(this@ProfileFragment, Deeplink.Remaining)
            }
        })
    internal val specialItems = mutableListOf<ProfileItemDto>()
    internal val specialItemsAdapter =
        GeneralBindingAdapter<ProfileItemDto, ItemProfileBoxBinding>(
            specialItems,
            R.layout.item_profile_box,
            { item, _ ->
                textViewItemProfileBoxTitle.text = item.title
                // Only this box adapter passes the description through maxCharacter(46); the
                // contact-us adapter below shows it unchanged.
                textViewItemProfileBoxDescription.text = item.descriptionText?.maxCharacter(46)
                imageViewProfileBoxIcon.bind(item.imageUrl)
                root.click {
                    // Items without a deep link get a click handler that does nothing.
                    item.deepLink?.let { deepLink ->
                        Router.handleDeeplink(this@ProfileFragment, deepLink.toRoute())
                    }
                }
            }
        )
    internal val contactUsItems = mutableListOf<ProfileItemDto>()
    internal val contactUsItemsAdapter =
        GeneralBindingAdapter<ProfileItemDto, ItemProfileBoxBinding>(
            contactUsItems,
            R.layout.item_profile_box,
            { item, _ ->
                textViewItemProfileBoxTitle.text = item.title
                textViewItemProfileBoxDescription.text = item.descriptionText
                imageViewProfileBoxIcon.bind(item.imageUrl)
                root.click {
                    item.deepLink?.let { deepLink ->
                        Router.handleDeeplink(this@ProfileFragment, deepLink.toRoute())
                    }
                }
            }
        )
    /**
     * Each item is paired with a badge flag. Every rebuild sets all flags to false, and
     * updateNotificationBadge then sets the flag for the notifications entry.
     */
    private val singleListItems = mutableListOf<Pair<ProfileItemDto, Boolean>>()
    private val singleListAdapter =
        GeneralBindingAdapter<Pair<ProfileItemDto, Boolean>, ItemProfileSingleListBinding>(
            singleListItems,
            R.layout.item_profile_single_list,
            { itemPair, _ ->
                val (item, hasBadge) = itemPair
                textViewItemSingleListTitle.text = item.title
                textViewItemSingleListDescription.text = item.descriptionText
                imageViewItemSingleListIcon.bind(item.imageUrl)
                imageViewNotificationBadge.isVisible = hasBadge
                root.click {
                    item.deepLink?.let { deepLink ->
                        Router.handleDeeplink(this@ProfileFragment, deepLink.toRoute())
                    }
                }
            }
        )
    /**
     * The separator check below compares the bound index with this list's current size.
     */
    private val standardListItems = mutableListOf<ProfileItemDto>()
    private val standardListAdapter =
        GeneralBindingAdapter<ProfileItemDto, ItemProfileStandardListBinding>(
            standardListItems,
            R.layout.item_profile_standard_list,
            { item, index ->
                textViewItemStandardListTitle.text = item.title
                // The separator line is hidden under the last item
                viewProfileListLine.isVisible = index != standardListItems.size - 1
                root.click {
                    item.deepLink?.let { deepLink ->
                        Router.handleDeeplink(this@ProfileFragment, deepLink.toRoute())
                    }
                }
            }
        )
    /**
     * The screen name is the profile deeplink path without the scheme; it can be replaced
     * later.
     */
    override var screenName: String? = DeeplinkTypes.PROFILE.path.removePrefix(scheme)

    /**
     * The order matters: adapters must be attached before setupPagerSnapHelpers, or no indicator
     * observer is registered for any list. setVariable(15, ...) hands the view model to the
     * layout's data binding.
     */
    override fun populateUI() {
        mainActivityViewModel.navBarTypeLiveData.value = NavBarType.CURVED
        binding?.setVariable(15, profileViewModel)
        observeStates()
        binding?.lifecycleOwner = this
        setUpAdapters()
        setupPagerSnapHelpers()
        setUpClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on each resume from the current user; a missing user counts as non-Sysabex.
        profileViewModel.isSysabexUser.value = userManager.user?.isSysabex ?: false
        mainActivityViewModel.currenScreenLiveData.value = CurrentScreen.PROFILE
        // Zooms both profile images to 1.2 on resume; onPause returns them to 1 with a zero
        // duration, so the image is back at its normal size at once when the screen is left.
        ivProfile?.setZoomAnimation(1.2f)
        ivProfileCover?.setZoomAnimation(1.2f)
    }

    override fun onPause() {
        ivProfile?.setZoomAnimation(1f, 0L)
        ivProfileCover?.setZoomAnimation(1f, 0L)
        super.onPause()
    }

    /**
     * Observers are unregistered before super.onDestroyView and the list is cleared, so a
     * recreated view starts with no stale registrations.
     */
    override fun onDestroyView() {
        indicatorObservers.forEach { (adapter, observer) ->
            adapter.unregisterAdapterDataObserver(observer)
        }
        indicatorObservers.clear()
        super.onDestroyView()
        // Runs after super, so the current-screen value is switched to OTHER only once the view is
        // torn down.
        mainActivityViewModel.currenScreenLiveData.value = CurrentScreen.OTHER
    }

    /**
     * Each collector is started with launch inside the repeat block, so they run side by side; a
     * collectLatest called directly would suspend and block the ones after it. All of them are
     * cancelled when the view lifecycle falls below CREATED and restarted if it reaches CREATED
     * again.
     */
    private fun observeStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectBalanceList(this)
                collectLoading(this)
                setContactUs(this)
                setPlatinumSpecial(this)
                setPrepaid(this)
                setSingleList(this)
                setStandardList(this)
            }
        }
        notificationViewModel.notifications.observe(viewLifecycleOwner) {
            updateNotificationBadge()
        }
    }

    /**
     * A new collector object is built for each emission and invoked with the value; collectLatest
     * cancels an unfinished call when a newer list arrives.
     */
    private fun collectBalanceList(scope: CoroutineScope) {
        scope.launch {
            profileViewModel.balanceList.collectLatest { CollectBalanceListCollector(this@ProfileFragment)(it) }
        }
    }

    /**
     * Pending binding changes are flushed only when loading ends; true values are ignored.
     */
    private fun collectLoading(scope: CoroutineScope) {
        scope.launch {
            profileViewModel.isLoading.collectLatest { isLoading ->
                if (!isLoading) {
                    binding?.executePendingBindings()
                }
            }
        }
    }

    private fun setContactUs(scope: CoroutineScope) {
        scope.launch {
            profileViewModel.contactUs.collectLatest { SetContactUsCollector(this@ProfileFragment)(it) }
        }
    }

    private fun setPlatinumSpecial(scope: CoroutineScope) {
        scope.launch {
            profileViewModel.platinumSpecial.collectLatest { SetPlatinumSpecialCollector(this@ProfileFragment)(it) }
        }
    }

    private fun setPrepaid(scope: CoroutineScope) {
        scope.launch {
            // After the prepaid change is applied, bindings are flushed right away, so the layout
            // shows the new prepaid state without waiting for the next frame.
            profileViewModel.isPrepaid.collectLatest {
                onPrepaidChanged(it)
                binding?.executePendingBindings()
            }
        }
    }

    private fun setSingleList(scope: CoroutineScope) {
        scope.launch {
            // A null list is treated as empty. The badge is reapplied after the rebuild, because
            // every rebuilt pair starts with its flag set to false.
            profileViewModel.singleList.collectLatest { singleList ->
                singleListItems.clear()
                singleListItems.addAll(singleList.orEmpty().map { it to false })
                singleListAdapter.notifyDataSetChanged()
                updateNotificationBadge()
            }
        }
    }

    private fun setStandardList(scope: CoroutineScope) {
        scope.launch {
            profileViewModel.standardList.collectLatest { standardList ->
                standardListItems.clear()
                standardListItems.addAll(standardList.orEmpty())
                standardListAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Handles five list and indicator pairs, one for each paged list in the Sysabex and
     * non-Sysabex layouts. Each list gets its own PagerSnapHelper so a swipe settles on one page.
     */
    private fun setupPagerSnapHelpers() {
        listOf(
            binding?.layoutProfileSysabexUser?.recyclerViewRemaining to
                binding?.layoutProfileSysabexUser?.indicatorRemaining,
            binding?.layoutProfileSysabexUser?.recyclerViewSpecial to
                binding?.layoutProfileSysabexUser?.indicatorSpecial,
            binding?.layoutProfileNonSysabexUser?.layoutContactUsNonSysabex?.recyclerViewContactUs to
                binding?.layoutProfileNonSysabexUser?.layoutContactUsNonSysabex?.indicatorContactUs,
            binding?.layoutProfileNonSysabexUser?.recyclerViewNonSysabexSpecialList to
                binding?.layoutProfileNonSysabexUser?.indicatorNonSysabexSpecialList,
            binding?.layoutProfileSysabexUser?.layoutContactUsSysabex?.recyclerViewContactUs to
                binding?.layoutProfileSysabexUser?.layoutContactUsSysabex?.indicatorContactUs
        ).forEach { (recyclerView, indicator) ->
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(recyclerView)
            // If the layout lacks the list, the indicator is not attached at all. The indicator's
            // observer is registered only when it exposes one and the list already has an adapter.
            recyclerView?.let { list ->
                indicator?.attachToRecyclerView(list, snapHelper)
                indicator?.adapterDataObserver?.let { observer ->
                    list.adapter?.let { adapter ->
                        adapter.registerAdapterDataObserver(observer)
                        indicatorObservers.add(adapter to observer)
                    }
                }
            }
        }
    }

    private fun setUpAdapters() {
        binding?.layoutProfileSysabexUser?.recyclerViewRemaining?.apply {
            adapter = remainingListAdapter
            // On every scroll callback, however small, all remaining items are rebound.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    remainingListAdapter.notifyDataSetChanged()
                }
            })
        }

        binding?.layoutProfileSysabexUser?.recyclerViewSpecial?.apply {
            adapter = specialItemsAdapter
        }

        // The Sysabex and non-Sysabex layouts share one adapter and one backing list, so a
        // single emission fills whichever layout is visible.
        binding?.layoutProfileNonSysabexUser?.recyclerViewNonSysabexSpecialList?.apply {
            adapter = specialItemsAdapter
        }

        binding?.layoutProfileSysabexUser?.layoutContactUsSysabex?.recyclerViewContactUs?.apply {
            adapter = contactUsItemsAdapter
        }

        binding?.layoutProfileNonSysabexUser?.layoutContactUsNonSysabex?.recyclerViewContactUs?.apply {
            adapter = contactUsItemsAdapter
        }

        binding?.recyclerViewSingleList?.apply {
            adapter = singleListAdapter
        }

        binding?.recyclerViewStandardList?.apply {
            adapter = standardListAdapter
        }
    }

    private fun setUpClickListeners() {
        binding?.layoutProfileSysabexUser?.layoutProfilePrivilegesRemaining?.click {
            // When the balance request has failed, the tap opens the URL stored under the balance
            // error key. Otherwise it opens the Remaining screen.
            if (profileViewModel.balanceError.value) {
                Router.handleDeeplink(
                    this,
                    (getValue("balance.error.redirect.url")).toRoute()
                )
            } else {
                Router.push(this, Deeplink.Remaining)
            }
        }

        binding?.layoutProfileSysabexUser?.layoutProfilePrivilegesBills?.click {
            // If the profile or its prepaid flag is null, the tap does nothing.
            profileViewModel.profileList.value?.isPrepaid?.let { prepaid ->
                val redirectUrl = getValue(
                    if (prepaid) {
                        "tlstatu.redirect.url.common"
                    } else {
                        "bill.error.redirect.url.common"
                    }
                )

                when {
                    prepaid -> {
                        Router.handleDeeplink(this@ProfileFragment, redirectUrl.toRoute())
                    }
                    // Only reached for postpaid users. A failed invoice service sends them to the
                    // bill error URL, and in every other case they go to the Bills screen.
                    profileViewModel.invoceServiceFail.value -> {
                        Router.handleDeeplink(this@ProfileFragment, (redirectUrl).toRoute())
                    }
                    else -> {
                        Router.push(this@ProfileFragment, Deeplink.Bills)
                    }
                }
            }
        }

        binding?.layoutProfileSysabexUser?.layoutProfileRemainingNoDataList?.buttonRemainingProfileNoBalance?.click {
            Router.handleDeeplink(
                this,
                (getValue("nobalance.buttonurl")).toRoute()
            )
        }
    }

    /**
     * The index is looked up in the view model's singleList, not in singleListItems. Take
     * singleList [A, N, C] where N's deep link starts with the notifications path, and
     * notifications with two entries whose inboxStatus is 2. Then the index is 1, unreadCount is
     * 2, and item 1 gets a visible badge. If the list is null or has no such entry, nothing
     * changes.
     */
    fun updateNotificationBadge() {
        val index = profileViewModel.singleList.value
            ?.indexOfFirst { it.deepLink?.startsWith(DeeplinkTypes.NOTIFICATIONS.path) == true } ?: return
        if (index < 0) return

        val notifications: List<ObsalioPushObject>? = notificationViewModel.notifications.value
        // With no notification data, the count is -1, so the flag set below is false.
        val unreadCount = notifications?.count { it.inboxStatus == 2 } ?: -1
        // Covers the case where notifications arrive before the single list has been filled.
        if (singleListItems.isEmpty()) {
            return
        }
        singleListItems[index] = singleListItems[index].first to (unreadCount > 0)
        // Only the changed row is rebound, not the whole list.
        singleListAdapter.notifyItemChanged(index)
    }
}
