/*
 * Shows the user's remaining usage balances as a swipeable pager of progress items, and a
 * segment-dependent upgrade button. populateUI sets up the button from the current user's segment,
 * then starts observeBalance, which collects the shared ProfileViewModel's balance list. Each
 * emission refills balanceAllList in place and rebuilds the pager through fillRemainingUsesList.
 * The page callback then fills the type, description and refresh-date texts for whichever entry is
 * selected.
 */
package com.lorrolix.main.ui.profile

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.lorrolix.main.android.R
import com.lorrolix.main.adapters.GeneralAdapter
import com.lorrolix.main.android.databinding.FragmentRemainingUsesBinding
import com.lorrolix.main.android.databinding.ItemRemainingUsesBinding
import com.lorrolix.main.extensions.applyForTransform
import com.lorrolix.main.extensions.click
import com.lorrolix.main.getValue
import com.lorrolix.main.mock.models.BalanceUnitDTO
import com.lorrolix.main.model.NavBarType
import com.lorrolix.main.navigation.DeeplinkTypes
import com.lorrolix.main.navigation.Router
import com.lorrolix.main.navigation.scheme
import com.lorrolix.main.navigation.toRoute
import com.lorrolix.main.viewmodel.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@AndroidEntryPoint
class RemainingUsesFragment :
    Hilt_RemainingUsesFragment<FragmentRemainingUsesBinding>(R.layout.fragment_remaining_uses) {
    /**
     * Stays false until a page other than 0 is selected; until then, selecting page 0 does not
     * rebind its item.
     */
    private var isFirstItemEnableAnimation: Boolean = false
    /**
     * Takes the balance deeplink path with the scheme prefix stripped.
     */
    override var screenName: String? = DeeplinkTypes.BALANCE.path.removePrefix(scheme)
    internal val profileViewModel: ProfileViewModel by activityViewModels()
    /**
     * The adapter below is built around this instance, so updates clear and refill it rather than
     * assigning a new list.
     */
    var balanceAllList: MutableList<BalanceUnitDTO> = mutableListOf()

    /**
     * Binds each item view to ItemRemainingUsesBinding. It sets the progress maximum and value
     * from grantedBalance and balance. Limited packages show a percentage prefixed with %, and
     * unlimited ones show the limitless title at text size 80.
     */
    private val remainingDetailListAdapter: GeneralAdapter<BalanceUnitDTO> = GeneralAdapter(
        balanceAllList,
        R.layout.item_remaining_uses,
        { menuItem, _ ->
            val binding = DataBindingUtil.bind<ItemRemainingUsesBinding>(this)
            if (binding != null) {
                if (menuItem.packageLimited) {
                    binding.itemProgressRemaining.text =
                        "%" + (menuItem.balance / menuItem.grantedBalance * 100.0).toInt().toString()
                } else {
                    binding.itemProgressRemaining.text = getValue("balance.limitless.title")
                    binding.itemProgressRemaining.textSize = 80f
                }
                binding.itemProgressRemaining.maxValue = menuItem.grantedBalance.toFloat()
                binding.itemProgressRemaining.progress = menuItem.balance.toFloat()
            }
        }
    )

    /**
     * Re-applies the page transform, adapter, page callback and indicator on the pager;
     * observeBalance calls it on every balance emission.
     */
    internal fun fillRemainingUsesList() {
        val viewPagerRemainingUses = binding?.viewPagerRemainingUses

        viewPagerRemainingUses?.let { pager ->
            pager.applyForTransform(getChartOffsetMarginValue())
        }
        viewPagerRemainingUses?.adapter = remainingDetailListAdapter
        viewPagerRemainingUses?.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Skips the rebind on the first selection of page 0. Once any other page is
                    // selected, the flag turns true, and every later selection, including
                    // returning to 0, calls notifyItemChanged for that page.
                    if (position != 0 || isFirstItemEnableAnimation) {
                        remainingDetailListAdapter.notifyItemChanged(position)
                        isFirstItemEnableAnimation = true
                    }

                    binding?.textViewRemainingType?.text =
                        balanceAllList[position].balancePackageName

                    // Limited entries read as whole-number balance over granted, for example
                    // 40/100; unlimited ones use the limitless title.
                    val mainBalanceReminder =
                        if (balanceAllList[position].packageLimited)
                            "${balanceAllList[position].balance.toInt()}/${balanceAllList[position].grantedBalance.toInt()}"
                        else getValue("balance.limitless.title")

                    binding?.textViewRemainingDescription?.text =
                        balanceAllList[position].zoneType + " " + mainBalanceReminder + " " + balanceAllList[position].unitType + " " + "kaldı"
                    binding?.textNot?.text = getValue("remaining.balance.refresh.date") +
                            " " + balanceAllList[position].refreshDate
                }
            }
        )
        binding?.indicatorRemainingUses?.setViewPager(viewPagerRemainingUses)
    }

    /**
     * Divides the screen width in dp by 6.5 and rounds. For example, 1080 px at density 2.75 is
     * about 392.7 dp, which gives 60.4, rounded to 60.
     */
    private fun getChartOffsetMarginValue(): Int {
        val displayMetrics = resources.displayMetrics
        return (displayMetrics.widthPixels / displayMetrics.density / 6.5).roundToInt()
    }

    private fun handlePlatinumButtonClick(deepLink: String) {
        // Only the branches that set a deeplink key call this, so in other cases the button gets
        // no click action here.
        binding?.buttonRedirectPlatinum?.click {
            Router.handleDeeplink(this@RemainingUsesFragment, getValue(deepLink).toRoute())
        }
    }

    private fun observeBalance() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED. collectLatest cancels
            // handling of an older list when a newer one arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                profileViewModel.balanceList.collectLatest {
                    balanceAllList.clear()
                    balanceAllList.addAll(it)
                    // The indicator is shown only when there is more than one balance entry.
                    binding?.indicatorRemainingUses?.isVisible =
                        (if (balanceAllList.size > 1) true else false)
                    fillRemainingUsesList()
                }
            }
        }
    }

    override fun populateUI() {
        // Switches the shared navigation bar to the curved style for this screen.
        mainActivityViewModel.navBarTypeLiveData.value = NavBarType.CURVED
        // data binding variable id of the layout's view model
        binding?.setVariable(15, profileViewModel)

        val blackSegments = setOf(
            "INDV_PRE_VIP_BLACK",
            "INDV_POST_VIP_BLACK",
            "CORP_PRE_VIP_BLACK",
            "CORP_POST_VIP_BLACK",
            "INDV_PRE_TCELL_CALISAN",
            "INDV_POST_TCELL_CALISAN",
            "CORP_PRE_TCELL_CALISAN",
            "CORP_POST_TCELL_CALISAN",
            "INDV_PRE_PLATINUM_BLACK",
            "INDV_POST_PLATINUM_BLACK",
            "CORP_PRE_PLATINUM_BLACK",
            "CORP_POST_PLATINUM_BLACK"
        )

        val platinumSegments = setOf(
            "INDV_PRE_PLATINUM",
            "INDV_POST_PLATINUM",
            "CORP_PRE_PLATINUM",
            "CORP_POST_PLATINUM",
            "INDV_PRE_SOL_PLATINUM",
            "INDV_POST_SOL_PLATINUM",
            "CORP_PRE_SOL_PLATINUM",
            "CORP_POST_SOL_PLATINUM"
        )

        val tcellSegments = setOf(
            "INDV_PRE_ONLY_TCELL",
            "INDV_POST_ONLY_TCELL",
            "CORP_PRE_ONLY_TCELL",
            "CORP_POST_ONLY_TCELL"
        )

        // With no user, the button visibility is left as the layout defines it, but the balance
        // observation below still starts.
        userManager.user?.let {
            // A null isBlack counts as not black.
            val isBlack = it.isBlack ?: false
            val segmentType = it.segmentType

            // Shown by default. Any user who matches none of the three cases keeps it visible with
            // the layout's text and no click action from this code.
            binding?.buttonRedirectPlatinum?.isVisible = true

            // The when has no else branch, and the first matching case wins. Black users are only
            // matched against blackSegments, so a black user outside that set keeps the default
            // button.
            when {
                // Senaryo 1: Black işareti olan + Segment typelardan biri
                isBlack && segmentType in blackSegments -> {
                    binding?.buttonRedirectPlatinum?.isVisible = false
                }

                // Senaryo 2: Black olmayan + Segment typelardan biri
                !isBlack && segmentType in platinumSegments -> {
                    binding?.buttonRedirectPlatinum?.text =
                        getValue("remaining.nonblack.button.title")
                    handlePlatinumButtonClick("remaining.nonblack.button.deeplink")
                }

                // Senaryo 3: Black olmayan + Segment typelardan biri
                !isBlack && segmentType in tcellSegments -> {
                    binding?.buttonRedirectPlatinum?.text =
                        getValue("remaining.nonplatin.button.title")
                    handlePlatinumButtonClick("remaining.nonplatin.button.deeplink")
                }
            }
        }
        // Called after the button setup, whether or not a user is present.
        observeBalance()
    }

}
