package com.lorrolix.main.ui.onboarding

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.FragmentOnboardingBinding
import com.lorrolix.main.android.databinding.LayoutItemOnboardingBinding
import com.lorrolix.main.extensions.bind
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.gone
import com.lorrolix.main.extensions.setUp
import com.lorrolix.main.extensions.show
import com.lorrolix.main.extensions.showPopup
import com.lorrolix.main.extensions.toPopUpDialog
import com.lorrolix.main.mock.models.OnBoardingList
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.model.NavBarType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The tutorial shown once after the splash: a pager of server pages (image, title, description)
 * with an indicator; "next" turns the page, "skip" and the login button on the last page leave the
 * tutorial. Leaving records that the intro was shown and goes to login, or home when a user is
 * already logged in.
 */
@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment<FragmentOnboardingBinding>(R.layout.fragment_onboarding) {

    private val viewModel: OnboardingViewModel by viewModels()

    private val pages = mutableListOf<OnBoardingList>()

    override fun populateUI() {
        mainActivityViewModel.navBarTypeLiveData.value = NavBarType.NONE
        binding?.run {
            viewPagerOnboarding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    showButtonsFor(position)
                }
            })
            imageViewOnboardingNext.click {
                val next = viewPagerOnboarding.currentItem + 1
                if (next < pages.size) viewPagerOnboarding.currentItem = next else leaveOnboarding()
            }
            textViewOnboardingSkip.click { leaveOnboarding() }
            buttonOnboardingLogin.click { leaveOnboarding() }
        }
        observeTutorial()
        viewModel.getTutorialList()
    }

    private fun observeTutorial() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.tutorialtState.collect { state ->
                    when (state) {
                        ResponseState.Loading -> showLoading()
                        is ResponseState.Success -> {
                            hideLoading()
                            showPages(state.content.data?.onBoardingList.orEmpty())
                        }
                        is ResponseState.Error -> {
                            hideLoading()
                            showPopup(state.toPopUpDialog()) { leaveOnboarding() }
                        }
                    }
                }
            }
        }
    }

    private fun showPages(list: List<OnBoardingList>) {
        pages.clear()
        pages.addAll(list.sortedBy { it.itemOrder?.toIntOrNull() ?: Int.MAX_VALUE })
        binding?.run {
            viewPagerOnboarding.setUp(pages, R.layout.layout_item_onboarding, { view, item, _ ->
                LayoutItemOnboardingBinding.bind(view).run {
                    imageViewItemOnboarding.bind(item.image?.imageURL)
                    imageViewItemOnboarding.contentDescription = item.image?.alternateText
                    textViewItemOnboardingTitle.text = item.title
                    textViewItemOnboardingDescription.text = item.description
                }
            })
            indicatorOnboarding.setViewPager(viewPagerOnboarding)
            showButtonsFor(viewPagerOnboarding.currentItem)
        }
    }

    /** The last page shows the login button instead of next/skip. */
    private fun showButtonsFor(position: Int) {
        binding?.run {
            if (pages.isEmpty() || position >= pages.size - 1) {
                imageViewOnboardingNext.gone()
                textViewOnboardingSkip.gone()
                buttonOnboardingLogin.show()
            } else {
                imageViewOnboardingNext.show()
                textViewOnboardingSkip.show()
                buttonOnboardingLogin.gone()
            }
        }
    }

    private fun leaveOnboarding() {
        appSettings.didShowIntro = true
        val navController = findNavController()
        if (navController.currentDestination?.id != R.id.onboardingFragment) return
        navController.navigate(
            if (userManager.user != null) {
                OnboardingFragmentDirections.actionOnboardingFragmentToHomeFragment()
            } else {
                OnboardingFragmentDirections.actionOnboardingFragmentToLoginFragment()
            }
        )
    }
}
