/*
 * Handles a promo-code response for a swipe button. Loading shows the loader, and Error shows an
 * error popup and resets the button. Success counts the received code and may start an in-app
 * review, then either shows the response's popup or passes its return type and coupon to
 * processApiReturnType.
 */
package com.lorrolix.main.ui.privilegeDetail

import com.lorrolix.main.extensions.toPopUpDialog
import com.lorrolix.main.customviews.swipeButton.TSwipeButton
import com.lorrolix.main.extensions.showPopup
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.PrivilegeOfferCodeResponse
import com.lorrolix.main.mock.models.ResponseState
import com.google.android.play.core.review.ReviewManagerFactory

internal fun PrivilegeDetailFragment.handlePromoCodeState(
    view: TSwipeButton,
    state: ResponseState<BaseDTO<PrivilegeOfferCodeResponse>>
) {
    when (state) {
        is ResponseState.Loading -> {
            showLoading()
        }

        is ResponseState.Success -> {
            hideLoading()
            // The count goes up on every success, including those that end in a popup.
            appSettings.receivedPromoCount += 1

            val activity = requireActivity()
            val ratingSettings = appSettings
            if (switchManager.isAppRatingEnabled) {
                // in-app review: request the flow, then launch it and remember when it was shown
                val reviewManager = ReviewManagerFactory.create(activity)
                val requestTask = reviewManager.requestReviewFlow()
                // Both listeners run asynchronously, so the review flow may appear after the popup
                // or after processApiReturnType below. A failed request records nothing.
                requestTask.addOnCompleteListener {
                    if (it.isSuccessful) {
                        val reviewInfo = it.result
                        val flowTask = reviewManager.launchReviewFlow(activity, reviewInfo)
                        flowTask.addOnCompleteListener {
                            // Written once the launch task completes, whether it succeeded or
                            // failed.
                            ratingSettings.lastSeenRatingPopupDate = System.currentTimeMillis()
                        }
                    }
                }

            }

            // A popup takes precedence: the button is reset and processApiReturnType is skipped.
            state.content.popup?.let {
                showPopup(it)
                view.resetButton()
                return
            }

            // When data is null, null is passed both to OfferCodeType.getFromString and as the
            // text.
            val responseObj = state.content.data

            processApiReturnType(
                type = OfferCodeType.getFromString(responseObj?.returnType),
                text = responseObj?.rewardCoupon,
                swipeButton = view
            )
        }

        is ResponseState.Error -> {
            hideLoading()
            showPopup(state.toPopUpDialog())
            view.resetButton()
        }
    }
}
