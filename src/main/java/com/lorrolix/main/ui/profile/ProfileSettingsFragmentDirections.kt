/*
 * Exposes the profile settings screen's navigation actions. Each one is a thin pass-through to the
 * identically named NavGraphDirections function and returns its NavDirections unchanged. Nothing
 * is stored between calls, and the functions may be called in any order. Arguments are forwarded
 * positionally and defaults are redeclared here. Changing a parameter or default in
 * NavGraphDirections therefore requires updating this file too, or the two entry points will build
 * different directions.
 */
package com.lorrolix.main.ui.profile

import androidx.navigation.NavDirections
import com.lorrolix.main.android.NavGraphDirections

/**
 * Only the companion functions are usable, because the private constructor means no instance can
 * exist.
 */
class ProfileSettingsFragmentDirections private constructor() {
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

    public fun actionQrCode(parameter: String?): NavDirections =
        NavGraphDirections.actionQrCode(parameter)

    public fun actionQrRota(
      parameter: String?,
      barcode: String?,
      expiryDate: String?,
      remaining: Int = 0,
    ): NavDirections = NavGraphDirections.actionQrRota(parameter, barcode, expiryDate, remaining)

    public fun actionQrRotaEarnedDialog(parameter: String? = null): NavDirections =
        NavGraphDirections.actionQrRotaEarnedDialog(parameter)

    public fun actionRemainingFragment(): NavDirections = NavGraphDirections.actionRemainingFragment()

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
