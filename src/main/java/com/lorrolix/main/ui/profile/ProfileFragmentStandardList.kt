/*
 * Replaces the standard list's items and redraws its adapter; a null list leaves the current items
 * as they are.
 */
package com.lorrolix.main.ui.profile

import com.lorrolix.main.mock.models.ProfileItemDto

private fun ProfileFragment.applyStandardList(items: List<ProfileItemDto>?) {
    if (items == null) return
    standardListItems.clear()
    standardListItems.addAll(items)
    standardListAdapter.notifyDataSetChanged()
}
