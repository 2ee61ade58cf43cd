/*
 * Turns one privilege detail response into screen updates and tracking. Loading calls showLoading,
 * and an error hides loading and shows a popup. Success fills in the name, stores the URL postfix,
 * favourite flag and unique ID on the fragment, and sends adjust, analytics and obsalio events. It
 * then hands the privilege to checkPennaRemaining and setLocations. Any other state is ignored.
 */
package com.lorrolix.main.ui.privilegeDetail

import com.lorrolix.main.extensions.toPopUpDialog
import com.lorrolix.main.extensions.showPopup
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.mock.models.privilege.Privilege
import com.lorrolix.main.util.obsalio.ObsalioEventType

internal fun PrivilegeDetailFragment.handlePrivilegeDetailState(state: ResponseState<BaseDTO<Privilege>>) {
    when (state) {
        ResponseState.Loading -> showLoading()
        is ResponseState.Error -> {
            hideLoading()
            // popup text is derived from the error state
            showPopup(state.toPopUpDialog())
        }
        is ResponseState.Success -> {
            hideLoading()
            // The data may be null; every later read uses a safe call, so a missing privilege
            // still hides loading and sends events with null fields.
            val privilege = state.content.data
            binding?.bsPrivilege?.setPrivilegeName(privilege?.title)
            urlPostfix = privilege?.urlPostfix
            // The adjust event is sent only when the privilege carries a view token.
            privilege?.adjustViewToken?.let { adjustViewToken ->
                adjustSender.trackEvent(adjustViewToken)
            }
            // A null privilege or flag counts as not favourite, so analytics receives "false" and
            // obsalio receives false.
            val isFavourite = privilege?.isFavourite ?: false
            isFavouriteFromData = isFavourite
            uniqueID = privilege?.uniqueID
            analyticsSender.trackPrivilegeClickEvent(args.screenName,privilege?.title,args.categoryName,isFavourite.toString())
            obsalioSender.trackEvent(
                ObsalioEventType.PrivilegeOpenedEvent,
                mapOf(
                    "user_id" to userManager.user?.userId,
                    "screen.name" to args.screenName,
                    "ayricalik_category" to args.categoryName,
                    "ayricalik_name" to privilege?.title,
                    "is_favourite" to isFavourite
                )
            )

            // Both calls receive the privilege even when it is null.
            checkPennaRemaining(privilege)
            setLocations(privilege)
        }
        else -> Unit
    }
}
