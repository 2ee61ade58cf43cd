/*
 * Supplies the navigation actions the privilege list screen can take, as factory functions that
 * each return a NavDirections for a NavController. Each function passes its arguments unchanged,
 * in the same order, to the function of the same name on NavGraphDirections and returns its
 * result, so the rules for each destination and its arguments live there. The set matches the
 * login screen's actions without its two login-only ones. Nothing is stored, so the functions can
 * be called in any order and any number of times.
 */
package com.lorrolix.main.ui.home

import androidx.navigation.NavDirections

import com.lorrolix.main.android.NavGraphDirections

/**
 * The private constructor blocks instances; all access goes through the companion functions.
 */
class PrivilegeListFragmentDirections private constructor() {
    companion object {
        fun actionAgreementFragment(): NavDirections = NavGraphDirections.actionAgreementFragment()

        fun actionBillsFragment(): NavDirections = NavGraphDirections.actionBillsFragment()

        fun actionBirthdayfragment(): NavDirections = NavGraphDirections.actionBirthdayfragment()

        fun actionChatbotFragment(): NavDirections = NavGraphDirections.actionChatbotFragment()

        /**
         * The only action whose String argument is non-null, so offerId cannot be passed as null.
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
         * argId has no default and must be passed even when it is null, while argOffer, argMember
         * and argPlan become null when left out.
         */
        fun actionPrivilegeDetailFragment(
            argId: String?,
            argOffer: String? = null,
            argMember: String? = null,
            argPlan: String? = null,
        ): NavDirections = NavGraphDirections.actionPrivilegeDetailFragment(argId, argOffer, argMember, argPlan)

        /**
         * The two values pass on as categoryId and selectOfferId; leaving out selectOfferId
         * forwards null.
         */
        fun actionPrivilegeListFragment(categoryId: String?, selectOfferId: String? = null): NavDirections =
            NavGraphDirections.actionPrivilegeListFragment(categoryId, selectOfferId)

        fun actionProfileFragment(): NavDirections = NavGraphDirections.actionProfileFragment()

        fun actionProfileSettings(): NavDirections = NavGraphDirections.actionProfileSettings()

        fun actionQrCode(qrCodeUrl: String?): NavDirections = NavGraphDirections.actionQrCode(qrCodeUrl)

        fun actionQrRota(
            argCategory: String?,
            argCategoryName: String?,
            argId: String?,
            argOfferId1: Int = 0,
        ): NavDirections = NavGraphDirections.actionQrRota(argCategory, argCategoryName, argId, argOfferId1)

        fun actionQrRotaEarnedDialog(argId: String? = null): NavDirections =
            NavGraphDirections.actionQrRotaEarnedDialog(argId)

        fun actionRemainingFragment(): NavDirections = NavGraphDirections.actionRemainingFragment()

        fun actionSearchFragment(keyword: String? = null): NavDirections =
            NavGraphDirections.actionSearchFragment(keyword)

        /**
         * Both Int arguments are required and have no defaults.
         */
        fun actionStepCounterDialog(argStep: Int, argStompID: Int): NavDirections =
            NavGraphDirections.actionStepCounterDialog(argStep, argStompID)

        fun actionStepCounterEarnedDialog(): NavDirections = NavGraphDirections.actionStepCounterEarnedDialog()

        /**
         * argTypeOfNavigation must be given, and parameter becomes null when left out.
         */
        fun actionStepCounterNavigation(argTypeOfNavigation: Boolean, parameter: String? = null): NavDirections =
            NavGraphDirections.actionStepCounterNavigation(argTypeOfNavigation, parameter)

        /**
         * A bare call forwards (null, null, false); passing only url keeps title null and isPDF
         * false.
         */
        fun actionWebviewFragment(
            url: String? = null,
            title: String? = null,
            isPDF: Boolean = false,
        ): NavDirections = NavGraphDirections.actionWebviewFragment(url, title, isPDF)
    }
}
