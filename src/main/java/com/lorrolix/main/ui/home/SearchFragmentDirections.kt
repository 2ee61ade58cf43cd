/*
 * Supplies the navigation actions the search screen can take, as factory functions that each
 * return a NavDirections for a NavController. Each function hands its arguments unchanged, in the
 * same order, to the function of the same name on NavGraphDirections and returns what that call
 * returns. Any change to a destination or its arguments is therefore made there, not here. The
 * list is the same as the privilege list screen's. No state is kept, so calls can happen in any
 * order.
 */
package com.lorrolix.main.ui.home

import androidx.navigation.NavDirections

import com.lorrolix.main.android.NavGraphDirections

/**
 * No instances can be made; callers use the companion functions, as in
 * SearchFragmentDirections.actionSearchFragment("term").
 */
class SearchFragmentDirections private constructor() {
    companion object {
        fun actionAgreementFragment(): NavDirections = NavGraphDirections.actionAgreementFragment()

        fun actionBillsFragment(): NavDirections = NavGraphDirections.actionBillsFragment()

        fun actionBirthdayfragment(): NavDirections = NavGraphDirections.actionBirthdayfragment()

        fun actionChatbotFragment(): NavDirections = NavGraphDirections.actionChatbotFragment()

        /**
         * offerId must be a non-null String, unlike the nullable arguments of the other actions.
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
         * Only argId must be passed, though it may be null; the other three become null when left
         * out.
         */
        fun actionPrivilegeDetailFragment(
            argId: String?,
            argOffer: String? = null,
            argMember: String? = null,
            argPlan: String? = null,
        ): NavDirections = NavGraphDirections.actionPrivilegeDetailFragment(argId, argOffer, argMember, argPlan)

        fun actionPrivilegeListFragment(categoryId: String?, selectOfferId: String? = null): NavDirections =
            NavGraphDirections.actionPrivilegeListFragment(categoryId, selectOfferId)

        fun actionProfileFragment(): NavDirections = NavGraphDirections.actionProfileFragment()

        fun actionProfileSettings(): NavDirections = NavGraphDirections.actionProfileSettings()

        fun actionQrCode(qrCodeUrl: String?): NavDirections = NavGraphDirections.actionQrCode(qrCodeUrl)

        /**
         * argOfferId1 becomes 0 when left out; the three nullable strings have no defaults and
         * must be passed.
         */
        fun actionQrRota(
            argCategory: String?,
            argCategoryName: String?,
            argId: String?,
            argOfferId1: Int = 0,
        ): NavDirections = NavGraphDirections.actionQrRota(argCategory, argCategoryName, argId, argOfferId1)

        fun actionQrRotaEarnedDialog(argId: String? = null): NavDirections =
            NavGraphDirections.actionQrRotaEarnedDialog(argId)

        fun actionRemainingFragment(): NavDirections = NavGraphDirections.actionRemainingFragment()

        /**
         * Leaving out keyword forwards null, so a search opened from here can start without a
         * keyword.
         */
        fun actionSearchFragment(keyword: String? = null): NavDirections =
            NavGraphDirections.actionSearchFragment(keyword)

        /**
         * argStep and argStompID are both required Ints with no defaults.
         */
        fun actionStepCounterDialog(argStep: Int, argStompID: Int): NavDirections =
            NavGraphDirections.actionStepCounterDialog(argStep, argStompID)

        fun actionStepCounterEarnedDialog(): NavDirections = NavGraphDirections.actionStepCounterEarnedDialog()

        fun actionStepCounterNavigation(argTypeOfNavigation: Boolean, parameter: String? = null): NavDirections =
            NavGraphDirections.actionStepCounterNavigation(argTypeOfNavigation, parameter)

        /**
         * url and title become null and isPDF becomes false when left out.
         */
        fun actionWebviewFragment(
            url: String? = null,
            title: String? = null,
            isPDF: Boolean = false,
        ): NavDirections = NavGraphDirections.actionWebviewFragment(url, title, isPDF)
    }
}
