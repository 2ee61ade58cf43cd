/*
 * Gives the remaining-uses screen its navigation actions by forwarding each call, argument for
 * argument, to NavGraphDirections and returning the NavDirections it builds. The class holds no
 * state and differs from NavGraphDirections only in the owning name. Defaults declared here are
 * applied before forwarding: null for optional strings, 0 for remaining and false for
 * isPlatinPlusAuth. Those are the values NavGraphDirections receives when a caller omits the
 * arguments.
 */
package com.lorrolix.main.ui.profile

import androidx.navigation.NavDirections
import com.lorrolix.main.android.NavGraphDirections

/**
 * With a private constructor, the functions are reached statically through the companion and never
 * through an object.
 */
class RemainingUsesFragmentDirections private constructor() {
  public companion object {
    public fun actionAgreementFragment(): NavDirections =
        NavGraphDirections.actionAgreementFragment()

    public fun actionBillsFragment(): NavDirections = NavGraphDirections.actionBillsFragment()

    public fun actionBirthdayfragment(): NavDirections = NavGraphDirections.actionBirthdayfragment()

    public fun actionChatbotFragment(): NavDirections = NavGraphDirections.actionChatbotFragment()

    public fun actionExtraPackageAgreementFragment(offerId: String): NavDirections =
        NavGraphDirections.actionExtraPackageAgreementFragment(offerId)

    public fun actionHomepage(): NavDirections = NavGraphDirections.actionHomepage()

    public fun actionNotification(): NavDirections = NavGraphDirections.actionNotification()

    public fun actionOfferBlackCitySelectionFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackCitySelectionFragment()

    public fun actionOfferBlackFragment(): NavDirections = NavGraphDirections.actionOfferBlackFragment()

    public fun actionOfferBlackPackagesFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackPackagesFragment()

    public fun actionPrivilegeDetailFragment(
      privilegeId: String?,
      privilegeJson: String? = null,
      privilegeName: String? = null,
      sourceScreen: String? = null,
    ): NavDirections = NavGraphDirections.actionPrivilegeDetailFragment(privilegeId, privilegeJson,
        privilegeName, sourceScreen)

    public fun actionPrivilegeListFragment(action: String?, sourceScreen: String? = null):
        NavDirections = NavGraphDirections.actionPrivilegeListFragment(action, sourceScreen)

    public fun actionProfileFragment(): NavDirections = NavGraphDirections.actionProfileFragment()

    public fun actionProfileSettings(): NavDirections = NavGraphDirections.actionProfileSettings()

    /**
     * parameter has no default, so actionQrCode() without an argument does not compile;
     * actionQrCode(null) is the explicit empty case.
     */
    public fun actionQrCode(parameter: String?): NavDirections =
        NavGraphDirections.actionQrCode(parameter)

    public fun actionQrRota(
      parameter: String?,
      barcode: String?,
      expiryDate: String?,
      remaining: Int = 0,
    ): NavDirections = NavGraphDirections.actionQrRota(parameter, barcode, expiryDate, remaining)

    /**
     * Unlike actionQrCode, parameter here defaults to null, so actionQrRotaEarnedDialog() forwards
     * null.
     */
    public fun actionQrRotaEarnedDialog(parameter: String? = null): NavDirections =
        NavGraphDirections.actionQrRotaEarnedDialog(parameter)

    public fun actionRemainingFragment(): NavDirections = NavGraphDirections.actionRemainingFragment()

    /**
     * Called with no argument, this forwards a null searchString.
     */
    public fun actionSearchFragment(searchString: String? = null): NavDirections =
        NavGraphDirections.actionSearchFragment(searchString)

    public fun actionStepCounterDialog(checkpointStepNumber: Int, feature: Int): NavDirections =
        NavGraphDirections.actionStepCounterDialog(checkpointStepNumber, feature)

    public fun actionStepCounterEarnedDialog(): NavDirections =
        NavGraphDirections.actionStepCounterEarnedDialog()

    public fun actionStepCounterNavigation(openAsDialog: Boolean,
        stepCounterOfferType: String? = null): NavDirections =
        NavGraphDirections.actionStepCounterNavigation(openAsDialog, stepCounterOfferType)

    public fun actionWebviewFragment(
      url: String? = null,
      title: String? = null,
      isPlatinPlusAuth: Boolean = false,
    ): NavDirections = NavGraphDirections.actionWebviewFragment(url, title, isPlatinPlusAuth)
  }
}
