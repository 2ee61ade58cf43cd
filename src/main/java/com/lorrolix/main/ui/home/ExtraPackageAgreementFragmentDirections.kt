/*
 * Lists the navigation actions reachable from the agreement screen. Each function passes its
 * arguments unchanged to the NavGraphDirections function of the same name and returns the
 * NavDirections that function builds. Default values on optional parameters are filled in here
 * before the arguments are passed on. The private constructor leaves the companion functions as
 * the only way to use it.
 */
package com.lorrolix.main.ui.home

import androidx.navigation.NavDirections
import com.lorrolix.main.android.NavGraphDirections

class ExtraPackageAgreementFragmentDirections private constructor() {
  public companion object {
    /**
     * Actions with no arguments, like this one, only pick a destination.
     */
    public fun actionHomepage(): NavDirections = NavGraphDirections.actionHomepage()

    public
        fun actionOfferBlackCitySelectionFragment(): NavDirections = NavGraphDirections.actionOfferBlackCitySelectionFragment()

    public fun actionOfferBlackPackagesFragment(): NavDirections = NavGraphDirections.actionOfferBlackPackagesFragment()

    public fun actionOfferBlackFragment(): NavDirections = NavGraphDirections.actionOfferBlackFragment()

    public fun actionRemainingFragment(): NavDirections = NavGraphDirections.actionRemainingFragment()

    public fun actionBillsFragment(): NavDirections = NavGraphDirections.actionBillsFragment()

    public fun actionProfileSettings(): NavDirections = NavGraphDirections.actionProfileSettings()

    public fun actionProfileFragment(): NavDirections = NavGraphDirections.actionProfileFragment()

    public fun actionBirthdayfragment(): NavDirections = NavGraphDirections.actionBirthdayfragment()

    public fun actionAgreementFragment(): NavDirections = NavGraphDirections.actionAgreementFragment()

    public
        /**
         * flowStatus defaults to null, so callers need to pass only connectedWallet.
         */
        fun actionStepCounterNavigation(connectedWallet: Boolean, flowStatus: String? = null):
        NavDirections = NavGraphDirections.actionStepCounterNavigation(connectedWallet, flowStatus)

    /**
     * Takes a non-null offerId, which matches the non-null offerId that
     * ExtraPackageAgreementFragmentArgs requires when it reads the argument back.
     */
    public fun actionExtraPackageAgreementFragment(offerId: String): NavDirections =
        NavGraphDirections.actionExtraPackageAgreementFragment(offerId)

    public
        /**
         * Both parameters are Int and are passed in the order walletValue then currentStepValue.
         * Swapping them at a call site would still compile.
         */
        fun actionStepCounterDialog(walletValue: Int, currentStepValue: Int): NavDirections =
            NavGraphDirections.actionStepCounterDialog(walletValue, currentStepValue)

    public fun actionStepCounterEarnedDialog(): NavDirections = NavGraphDirections.actionStepCounterEarnedDialog()

    public fun actionQrCode(qrUrl: String?): NavDirections = NavGraphDirections.actionQrCode(qrUrl)

    public
        fun actionQrRotaEarnedDialog(flowStatus: String? = null): NavDirections =
            NavGraphDirections.actionQrRotaEarnedDialog(flowStatus)

    public
        /**
         * The three nullable strings are positional and share one type, so their order must be
         * kept. benefitType becomes 0 when it is omitted.
         */
        fun actionQrRota(
      marketName: String?,
      qrValue: String?,
      address: String?,
      benefitType: Int = 0
  ): NavDirections = NavGraphDirections.actionQrRota(marketName, qrValue, address, benefitType)

    public
        fun actionSearchFragment(tabPosition: String? = null): NavDirections =
            NavGraphDirections.actionSearchFragment(tabPosition)

    public
        /**
         * All three parameters are optional. A call with no arguments passes a null url, a null
         * title and shouldShowArticlesPrivilege set to false.
         */
        fun actionWebviewFragment(
      url: String? = null,
      title: String? = null,
      shouldShowArticlesPrivilege: Boolean = false
  ): NavDirections = NavGraphDirections.actionWebviewFragment(url, title, shouldShowArticlesPrivilege)

    public
        fun actionPrivilegeListFragment(title: String?, landingPageCode: String? = null):
        NavDirections = NavGraphDirections.actionPrivilegeListFragment(title, landingPageCode)

    public
        /**
         * Only privilegeName is required. Named arguments keep the three optional strings from
         * being mixed up.
         */
        fun actionPrivilegeDetailFragment(
      privilegeName: String?,
      accountType: String? = null,
      packageType: String? = null,
      privilegeCatalogId: String? = null
  ): NavDirections =
            NavGraphDirections.actionPrivilegeDetailFragment(privilegeName, accountType, packageType,
            privilegeCatalogId)

    /**
     * Takes no arguments, like actionChatbotFragment below.
     */
    public fun actionNotification(): NavDirections = NavGraphDirections.actionNotification()

    public fun actionChatbotFragment(): NavDirections = NavGraphDirections.actionChatbotFragment()
  }
}
