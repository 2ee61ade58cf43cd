/*
 * Runs the black application screen. On setup it starts collectors for two view-model response
 * streams, then requests the list and copies the result into view-model live data that the bound
 * layout reads. A city choice arrives as a fragment result and triggers the apply request, whose
 * outcome appears as a popup. Dismissing that popup, pressing back or tapping the left icon clears
 * the selected city. Because the view model is activity-scoped, this state is shared with the
 * package selection screen this fragment pushes.
 */
package com.lorrolix.main.ui.offerblack

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.lorrolix.main.extensions.toPopUpDialog
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.FragmentOfferBlackBinding
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.showPopup
import com.lorrolix.main.getValue
import com.lorrolix.main.mock.models.BlackAppListResponse
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.model.NavBarType
import com.lorrolix.main.navigation.Deeplink
import com.lorrolix.main.navigation.Router
import com.lorrolix.main.viewmodel.OfferBlackViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OfferBlackFragment : Hilt_OfferBlackFragment<FragmentOfferBlackBinding>(R.layout.fragment_offer_black) {

    override var screenName: String? = getValue("black.appl.page.title")
    /**
     * Activity scope keeps list data and the selected city alive while the pushed package screen
     * is open.
     */
    private val offerBlackViewModel: OfferBlackViewModel by activityViewModels()

    private fun collectOfferBlack() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run from view creation until the view is destroyed, restarting if the
            // view is recreated.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {

                // Each stream gets its own child coroutine because collecting a flow suspends, so
                // one collector would block the other.
                launch { offerBlackViewModel.blackAppListState.collectLatest {
                    if (it == ResponseState.Loading) {
                        showLoading()
                    } else if (it is ResponseState.Error) {
                        hideLoading()
                        showPopup(it.toPopUpDialog())
                    } else if (it is ResponseState.Success) {
                        hideLoading()
                        offerBlackActions(it.content.data)
                    }
                } }

                launch { offerBlackViewModel.applyBlackState.collectLatest {
                    if (it == ResponseState.Loading) {
                        showLoading()
                    } else if (it is ResponseState.Error) {
                        hideLoading()
                        // The dismiss callback clears the selection so the same city can be picked
                        // and applied again.
                        showPopup(it.toPopUpDialog(), { offerBlackViewModel.selectedCityLiveData.value = null })
                    } else if (it is ResponseState.Success) {
                        hideLoading()
                        showPopup(it.content.popup, { offerBlackViewModel.selectedCityLiveData.value = null })
                    }
                } }
            }
        }
    }

    private fun offerBlackActions(response: BlackAppListResponse?) {
        // The button shows only when there is an apply button and at least one city. A null
        // response or an empty list gives false.
        offerBlackViewModel.isShownButtonLiveData.value =
            response?.applyButton != null && response.cityList.isNullOrEmpty().not()
        offerBlackViewModel.offerBlackCitiesLiveData.value = response?.cityList
        offerBlackViewModel.offerBlackPackagesLiveData.value = response?.appPackageList
    }

    private var selectedCity: String? = null
    override fun populateUI() {
        mainActivityViewModel.navBarTypeLiveData.value = NavBarType.IDLE
        binding?.setVariable(12, offerBlackViewModel)

        // A null string in the bundle clears the selection without sending an apply request.
        setFragmentResultListener("selected_city_key") { _, bundle ->
            selectedCity = bundle.getString("selected_city_key")
            offerBlackViewModel.selectedCityLiveData.value = selectedCity
            selectedCity?.let { offerBlackViewModel.applyBlackList(it) }
        }
        binding?.clOfferBlackChoosePackage?.click { Router.push(this@OfferBlackFragment, Deeplink.OfferBlackPackageSelection) }

        // The binding needs a lifecycle owner so live data changes reach the layout.
        binding?.lifecycleOwner = this
        collectOfferBlack()
        offerBlackViewModel.getBlackList()

        // Registering with this fragment as owner removes the callback when the fragment is
        // destroyed, and it replaces the default back action while active.
        requireActivity().onBackPressedDispatcher.addCallback(this@OfferBlackFragment, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                offerBlackViewModel.selectedCityLiveData.value = null
                findNavController().popBackStack()
            }
        })

        // This mirrors the back handler, but the destination check stops a repeated tap from
        // popping the screen below.
        ivLeft?.click {
            // Only pop when this fragment is still the current destination
            if (findNavController().currentDestination?.id == R.id.offerBlackFragment) {
                offerBlackViewModel.selectedCityLiveData.value = null
                findNavController().popBackStack()
            }
        }
    }

}
