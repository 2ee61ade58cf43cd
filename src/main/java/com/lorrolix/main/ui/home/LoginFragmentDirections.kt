/*
 * Supplies the navigation actions the login screen can take, as factory functions that each return
 * a NavDirections for a NavController to follow. All but two of them pass their arguments
 * unchanged and in the same order to the function of the same name on NavGraphDirections, so those
 * actions and their arguments are defined there. The two login-only actions wrap a fixed action id
 * from R in ActionOnlyNavDirections instead. No state is kept between calls, so the functions can
 * be called in any order.
 */
package com.lorrolix.main.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorrolix.main.android.NavGraphDirections
import com.lorrolix.main.android.R

/**
 * The private constructor blocks instances, so callers use the companion functions directly, as in
 * LoginFragmentDirections.actionHomepage().
 */
class LoginFragmentDirections private constructor() {
    companion object {
        fun actionAgreementFragment(): NavDirections = NavGraphDirections.actionAgreementFragment()

        fun actionBillsFragment(): NavDirections = NavGraphDirections.actionBillsFragment()

        fun actionBirthdayfragment(): NavDirections = NavGraphDirections.actionBirthdayfragment()

        fun actionChatbotFragment(): NavDirections = NavGraphDirections.actionChatbotFragment()

        /**
         * offerId is non-null here, so a caller without an offer id has to handle that case before
         * navigating.
         */
        fun actionExtraPackageAgreementFragment(offerId: String): NavDirections =
            NavGraphDirections.actionExtraPackageAgreementFragment(offerId)

        fun actionHomepage(): NavDirections = NavGraphDirections.actionHomepage()

        /**
         * Unlike the forwarded actions, this builds an ActionOnlyNavDirections whose arguments
         * bundle is empty, so the home screen receives no values through this call.
         */
        fun actionLoginFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_homeFragment)

        /**
         * Same pattern as the home action, using the onboarding action id and carrying no
         * arguments.
         */
        fun actionLoginFragmentToOnboardingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_onboardingFragment)

        fun actionNotification(): NavDirections = NavGraphDirections.actionNotification()

        fun actionOfferBlackCitySelectionFragment(): NavDirections =
            NavGraphDirections.actionOfferBlackCitySelectionFragment()

        fun actionOfferBlackFragment(): NavDirections = NavGraphDirections.actionOfferBlackFragment()

        fun actionOfferBlackPackagesFragment(): NavDirections =
            NavGraphDirections.actionOfferBlackPackagesFragment()

        /**
         * Only argId must be given, though it may be null; the other three default to null, so
         * actionPrivilegeDetailFragment("5") forwards ("5", null, null, null).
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
         * The three strings must be supplied, though each may be null, while argOfferId1 is an Int
         * that becomes 0 when left out.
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

        fun actionSearchFragment(keyword: String? = null): NavDirections =
            NavGraphDirections.actionSearchFragment(keyword)

        fun actionStepCounterDialog(argStep: Int, argStompID: Int): NavDirections =
            NavGraphDirections.actionStepCounterDialog(argStep, argStompID)

        fun actionStepCounterEarnedDialog(): NavDirections = NavGraphDirections.actionStepCounterEarnedDialog()

        fun actionStepCounterNavigation(argTypeOfNavigation: Boolean, parameter: String? = null): NavDirections =
            NavGraphDirections.actionStepCounterNavigation(argTypeOfNavigation, parameter)

        /**
         * Every parameter has a default, so a bare call forwards (null, null, false).
         */
        fun actionWebviewFragment(
            url: String? = null,
            title: String? = null,
            isPDF: Boolean = false,
        ): NavDirections = NavGraphDirections.actionWebviewFragment(url, title, isPDF)
    }
}
