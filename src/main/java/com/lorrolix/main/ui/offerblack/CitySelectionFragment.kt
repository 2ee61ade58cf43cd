/*
 * Shows the offer cities held by the activity-scoped `OfferBlackViewModel` as a single-choice
 * list. When the user approves, it hands the chosen city name back to the previous screen as a
 * fragment result and then pops itself off the back stack. Selection is tracked as a row position:
 * a tap stores it and rebinds every row. Each row then derives its highlighted state, its font and
 * the shared `selectedCity` from that position.
 */
package com.lorrolix.main.ui.offerblack

import android.annotation.SuppressLint
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrolix.main.adapters.GeneralAdapter
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.FragmentCitySelectionBinding
import com.lorrolix.main.android.databinding.ItemCityListLayoutBinding
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.enabled
import com.lorrolix.main.mock.models.City
import com.lorrolix.main.model.NavBarType
import com.lorrolix.main.viewmodel.OfferBlackViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CitySelectionFragment :
    Hilt_CitySelectionFragment<FragmentCitySelectionBinding>(R.layout.fragment_city_selection) {

    /**
     * The ViewModel is scoped to the activity, so this screen sees the cities the earlier offer
     * screens already loaded into it.
     */
    private val offerBlackViewModel: OfferBlackViewModel by activityViewModels()
    /**
     * The same list instance is given to the adapter, so `clear` and `addAll` here change what the
     * adapter shows.
     */
    private val mCities = mutableListOf<City>()
    /**
     * Assigned only while binding the selected row, which is also where the approve button gets
     * enabled.
     */
    private lateinit var selectedCity: String
    /**
     * -1 matches no adapter position, so no row starts out selected.
     */
    var selectedCategoryPosition = -1

    private val cityListAdapter = GeneralAdapter<City>(
        mCities,
        R.layout.item_city_list_layout,
        { item, position ->
            val binding: ItemCityListLayoutBinding? = DataBindingUtil.bind(this)
            binding?.run {
                // The state is recomputed from the stored position on every bind, because views
                // are reused across rows.
                textViewItemCity.isSelected = selectedCategoryPosition == position
                textViewItemCity.text = item.name
                textViewItemCity.click {
                    selectedCategoryPosition = position
                    textViewItemCity.isSelected = true
                    // A full rebind is needed to unhighlight the row chosen before. For example,
                    // after tapping row 2 and then row 0, row 2 binds again with `isSelected`
                    // false and the regular font.
                    notifyCities()
                }
                if (textViewItemCity.isSelected) {
                    textViewItemCity.typeface =
                        ResourcesCompat.getFont(context, R.font.greycliffcf_bold)
                    selectedCity = textViewItemCity.text.toString()
                    this@CitySelectionFragment.binding?.buttonApproveOfferBlackCity?.enabled()
                } else {
                    textViewItemCity.typeface =
                        ResourcesCompat.getFont(context, R.font.greycliffcf_regular)
                }
            }
        }
    )

    @SuppressLint("NotifyDataSetChanged")
    fun notifyCities() {
        cityListAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * The same string serves as both the result request key and the key inside the bundle.
         */
        const val SELECTED_CITY = "selected_city_key"
    }

    private fun fillCityList() {
        binding?.recyclerViewCitySelection?.apply {
            adapter = cityListAdapter
            layoutManager = LinearLayoutManager(this@CitySelectionFragment.context)
        }
    }

    private fun observeCities() {
        mCities.clear()
        // This reads the LiveData value once instead of observing it. If the value is null, the
        // list stays empty.
        offerBlackViewModel.offerBlackCitiesLiveData.value?.let {
            mCities.addAll(it)
        }
        fillCityList()
    }

    override fun populateUI() {
        mainActivityViewModel.navBarTypeLiveData.postValue(NavBarType.IDLE)
        binding?.run {
            buttonApproveOfferBlackCity?.click {
                val result = selectedCity
                // The result is set before popping, so it is waiting when the previous destination
                // resumes and reads it under `SELECTED_CITY`.
                this@CitySelectionFragment.setFragmentResult(
                    SELECTED_CITY,
                    bundleOf(Pair(SELECTED_CITY, result))
                )
                this@CitySelectionFragment.findNavController().popBackStack()
            }
        }
        observeCities()
    }
}
