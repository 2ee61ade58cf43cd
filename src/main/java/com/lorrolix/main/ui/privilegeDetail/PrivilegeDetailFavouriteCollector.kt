/*
 * Reacts to each favourite flag by swapping the bookmark icon and, for non-null values, copying
 * the flag into the fragment and the activity view model.
 */
package com.lorrolix.main.ui.privilegeDetail

import com.lorrolix.main.android.R
import kotlinx.coroutines.flow.FlowCollector

internal class PrivilegeDetailFavouriteCollector(
    private val fragment: PrivilegeDetailFragment,
) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        // Null and false both show the empty bookmark; only true shows the full one.
        val imageRes = if (value == true) {
            R.drawable.ic_bookmark_full
        } else {
            R.drawable.ic_bookmark
        }

        fragment.binding?.bsPrivilege?.imageViewFavourite?.setImageResource(imageRes)
        // A null leaves both stored flags unchanged, so only a known value overwrites earlier
        // state.
        value?.let { isFavourite ->
            fragment.isFavouriteClickImage = isFavourite
            fragment.mainActivityViewModel.isFavourite = isFavourite
        }
    }
}
