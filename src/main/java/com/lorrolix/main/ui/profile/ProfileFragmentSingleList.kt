/*
 * Replaces the single list's contents, ignoring null, then refreshes the adapter and the
 * notification badge.
 */
package com.lorrolix.main.ui.profile

import com.lorrolix.main.mock.models.ProfileItemDto

private fun ProfileFragment.applySingleList(items: List<ProfileItemDto>?) {
    if (items == null) return
    singleListItems.clear()
    // Every item starts out paired with false.
    singleListItems.addAll(items.map { Pair(it, false) })
    singleListAdapter.notifyDataSetChanged()
    updateNotificationBadge()
}
