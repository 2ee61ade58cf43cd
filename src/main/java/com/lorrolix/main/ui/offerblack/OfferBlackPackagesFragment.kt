/*
 * Shows the offer black packages as an overlapping vertical list and routes taps through each
 * package's deeplink. When populateUI runs, it sets the nav bar type and copies the packages held
 * by the activity-scoped OfferBlackViewModel into the list given to the adapter. It then attaches
 * the adapter, a layout manager and one overlap decoration to the RecyclerView. Taps go from the
 * adapter's click callback to onPrivilegeClicked and then to Router.
 */
package com.lorrolix.main.ui.offerblack

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrolix.main.adapters.GeneralAdapter
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.FragmentOfferBlackPackagesBinding
import com.lorrolix.main.android.databinding.ItemOfferBlackPackagesBinding
import com.lorrolix.main.base.BaseFragment
import com.lorrolix.main.extensions.bind
import com.lorrolix.main.layoutmanager.OverlapItemDecoration
import com.lorrolix.main.mock.models.AppPackageList
import com.lorrolix.main.model.NavBarType
import com.lorrolix.main.navigation.Router
import com.lorrolix.main.navigation.toRoute
import com.lorrolix.main.viewmodel.OfferBlackViewModel

class OfferBlackPackagesFragment :
    BaseFragment<FragmentOfferBlackPackagesBinding>(R.layout.fragment_offer_black_packages) {

    /**
     * Because this view model is scoped to the activity, this fragment reads the same
     * OfferBlackViewModel instance that other fragments of the activity use.
     */
    private val offerBlackViewModel by activityViewModels<OfferBlackViewModel>()

    /**
     * The adapter receives this instance at construction, so observePackages clears and refills it
     * in place instead of reassigning it.
     */
    private var packageList = mutableListOf<AppPackageList>()

    private val offerPackagesAdapter =
        GeneralAdapter(
            packageList,
            R.layout.item_offer_black_packages,
            { item, _ ->
                DataBindingUtil.bind<ItemOfferBlackPackagesBinding>(this)?.run {
                    // Inside bind, this is the item view passed to the binder, not the
                    // fragment, so the binding is looked up per row.
                    imageViewItemOfferBlackPackages.bind(item.image, 16)
                    textViewItemOfferBlackPackages.text = item.title
                }
            },
            { onPrivilegeClicked(it) },
        )

    private fun fillPackageList() {
        binding?.recyclerViewOfferBlackPackages?.run {
            adapter = offerPackagesAdapter
            layoutManager = LinearLayoutManager(this@OfferBlackPackagesFragment.context)
        }
        // Old decorations are removed first because this runs on every populateUI; without that
        // step, each call would stack another OverlapItemDecoration.
        resetDecorationList()
        binding?.recyclerViewOfferBlackPackages?.addItemDecoration(OverlapItemDecoration(-50))
    }

    private fun observePackages() {
        packageList.clear()
        // The current value is read once and no observer is registered. A null value leaves the
        // list empty, and later updates appear only when populateUI runs again.
        offerBlackViewModel.offerBlackPackagesLiveData.value?.let {
            packageList.addAll(it)
        }
        fillPackageList()
    }

    fun onPrivilegeClicked(privilege: AppPackageList) {
        // A package without a deeplink yields a null destination, which is still handed to Router.
        val deepLinkDestination = privilege.deeplink?.toRoute()
        Router.handleDeeplink(this, deepLinkDestination)
    }

    private fun resetDecorationList() {
        binding?.recyclerViewOfferBlackPackages?.run {
            // Removing index 0 repeatedly works because the remaining decorations shift down after
            // each removal, so two decorations take two passes.
            while (this.itemDecorationCount > 0) {
                this.removeItemDecorationAt(0)
            }
            this.invalidate()
        }
    }

    override fun populateUI() {
        // populateUI is the only caller of observePackages, so the list is loaded only through
        // this hook.
        mainActivityViewModel.navBarTypeLiveData.value = NavBarType.IDLE
        observePackages()
    }
}
