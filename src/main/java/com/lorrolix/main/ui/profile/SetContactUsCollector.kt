/*
 * Replaces the fragment's contactUsItems with each non-null emission and then refreshes
 * contactUsItemsAdapter. It also shows the contact-us indicator in the layout that matches the
 * user's isSysabex flag, but only when there is more than one item.
 */
package com.lorrolix.main.ui.profile

import androidx.core.view.isVisible

import com.lorrolix.main.mock.models.ProfileItemDto

internal class SetContactUsCollector(
    private val fragment: ProfileFragment
) : (List<ProfileItemDto>?) -> Unit {

    override fun invoke(contactItems: List<ProfileItemDto>?) {
        // A null emission leaves the list, the indicators and the adapter unchanged.
        if (contactItems == null) return

        fragment.contactUsItems.clear()
        fragment.contactUsItems.addAll(contactItems)

        val isUserSysabex = fragment.userManager.user?.isSysabex

        // With no user or no flag, neither indicator is touched, but the adapter is still
        // notified.
        if (isUserSysabex != null) {
            if (!isUserSysabex) {
                fragment.binding?.layoutProfileNonSysabexUser?.layoutContactUsNonSysabex?.indicatorContactUs?.isVisible =
                    fragment.contactUsItems.size > 1
            } else {
                fragment.binding?.layoutProfileSysabexUser?.layoutContactUsSysabex?.indicatorContactUs?.isVisible =
                    fragment.contactUsItems.size > 1
            }
        }

        fragment.contactUsItemsAdapter.notifyDataSetChanged()
    }
}
