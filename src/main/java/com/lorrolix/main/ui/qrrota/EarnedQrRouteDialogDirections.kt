/*
 * Exposes the navigation graph's global actions for use from the earned QR route dialog. Every
 * function passes its arguments unchanged to the same-named function on NavGraphDirections and
 * returns the NavDirections that class builds. The private constructor leaves the companion as the
 * only way in, and nothing here holds state.
 */
package com.lorrolix.main.ui.qrrota

import androidx.navigation.NavDirections
import com.lorrolix.main.android.NavGraphDirections

class EarnedQrRouteDialogDirections private constructor() {
    companion object {
        fun actionAgreementFragment(): NavDirections =
            NavGraphDirections.actionAgreementFragment()

        fun actionBillsFragment(): NavDirections =
            NavGraphDirections.actionBillsFragment()

        fun actionBirthdayfragment(): NavDirections =
            NavGraphDirections.actionBirthdayfragment()

        fun actionChatbotFragment(): NavDirections =
            NavGraphDirections.actionChatbotFragment()

        /**
         * offerId is a non-null String with no default, unlike most string arguments here, so
         * callers must always supply a value.
         */
        fun actionExtraPackageAgreementFragment(offerId: String): NavDirections =
            NavGraphDirections.actionExtraPackageAgreementFragment(offerId)

        fun actionHomepage(): NavDirections = NavGraphDirections.actionHomepage()

        fun actionNotification(): NavDirections = NavGraphDirections.actionNotification()

        fun actionOfferBlackCitySelectionFragment(): NavDirections =
            NavGraphDirections.actionOfferBlackCitySelectionFragment()

        fun actionOfferBlackFragment(): NavDirections = NavGraphDirections.actionOfferBlackFragment()

        fun actionOfferBlackPackagesFragment(): NavDirections =
            NavGraphDirections.actionOfferBlackPackagesFragment()

        /**
         * Only pageName must be passed; the other three default to null, so
         * actionPrivilegeDetailFragment("x") forwards ("x", null, null, null).
         */
        fun actionPrivilegeDetailFragment(
            pageName: String?,
            subType: String? = null,
            activePageId: String? = null,
            isShowShareButton: String? = null,
        ): NavDirections =
            NavGraphDirections.actionPrivilegeDetailFragment(pageName, subType, activePageId,
                    isShowShareButton)

        fun actionPrivilegeListFragment(homePage: String?, selectTabIndex: String? = null): NavDirections =
            NavGraphDirections.actionPrivilegeListFragment(homePage, selectTabIndex)

        fun actionProfileFragment(): NavDirections = NavGraphDirections.actionProfileFragment()

        fun actionProfileSettings(): NavDirections = NavGraphDirections.actionProfileSettings()

        fun actionQrCode(qrCode: String?): NavDirections =
            NavGraphDirections.actionQrCode(qrCode)

        /**
         * The three string values are forwarded exactly as given, with no decoding here, and
         * stepCount defaults to 0 when omitted.
         */
        fun actionQrRota(
            encryptedQrUrl: String?,
            encryptedPostfix: String?,
            encryptedPoints: String?,
            stepCount: Int = 0,
        ): NavDirections =
            NavGraphDirections.actionQrRota(encryptedQrUrl, encryptedPostfix, encryptedPoints,
                    stepCount)

        /**
         * Pairs with EarnedQrRouteDialogArgs: the urlPostfix passed here is the value the dialog
         * appends to "qrroute.award.desc." to look up its subtitle text.
         */
        fun actionQrRotaEarnedDialog(urlPostfix: String? = null): NavDirections =
            NavGraphDirections.actionQrRotaEarnedDialog(urlPostfix)

        fun actionRemainingFragment(): NavDirections = NavGraphDirections.actionRemainingFragment()

        fun actionSearchFragment(id: String? = null): NavDirections =
            NavGraphDirections.actionSearchFragment(id)

        /**
         * Both counts are required Ints with no defaults, unlike actionQrRota, where stepCount
         * falls back to 0.
         */
        fun actionStepCounterDialog(stepCount: Int, retryCount: Int): NavDirections =
            NavGraphDirections.actionStepCounterDialog(stepCount, retryCount)

        fun actionStepCounterEarnedDialog(): NavDirections =
            NavGraphDirections.actionStepCounterEarnedDialog()

        /**
         * isLoggedIn must be given, while entryType defaults to null.
         */
        fun actionStepCounterNavigation(isLoggedIn: Boolean, entryType: String? = null):
                NavDirections = NavGraphDirections.actionStepCounterNavigation(isLoggedIn,
                    entryType)

        /**
         * All three parameters have defaults, so actionWebviewFragment() forwards (null, null,
         * false).
         */
        fun actionWebviewFragment(
            id: String? = null,
            webViewTitle: String? = null,
            isShowBottomNavigationBar: Boolean = false,
        ): NavDirections = NavGraphDirections.actionWebviewFragment(id, webViewTitle,
                isShowBottomNavigationBar)
    }
}
