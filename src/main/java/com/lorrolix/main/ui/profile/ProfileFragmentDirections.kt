/*
 * Offers the profile screen a set of navigation actions, each returning a NavDirections that
 * NavController.navigate accepts. Every call is delegated to the matching function of
 * NavGraphDirections with the same arguments in the same order. No state is kept and no call order
 * is required, so the action ids and argument bundles come entirely from NavGraphDirections. A
 * signature change there must be mirrored here, parameter order included, because arguments are
 * passed positionally.
 */
package com.lorrolix.main.ui.profile

import androidx.navigation.NavDirections
import com.lorrolix.main.android.NavGraphDirections

/**
 * The private constructor blocks instantiation, so callers reach the actions only through the
 * companion, e.g. ProfileFragmentDirections.actionBillsFragment().
 */
class ProfileFragmentDirections private constructor() {
  public companion object {
    public fun actionAgreementFragment(): NavDirections =
        NavGraphDirections.actionAgreementFragment()

    public fun actionBillsFragment(): NavDirections = NavGraphDirections.actionBillsFragment()

    public fun actionBirthdayfragment(): NavDirections = NavGraphDirections.actionBirthdayfragment()

    public fun actionChatbotFragment(): NavDirections = NavGraphDirections.actionChatbotFragment()

    /**
     * offerId is the only non-nullable String parameter among these actions, so a caller must
     * resolve it before building the directions; passing null fails at compile time instead of
     * reaching the destination.
     */
    public fun actionExtraPackageAgreementFragment(offerId: String): NavDirections =
        NavGraphDirections.actionExtraPackageAgreementFragment(offerId)

    public fun actionHomepage(): NavDirections = NavGraphDirections.actionHomepage()

    public fun actionNotification(): NavDirections = NavGraphDirections.actionNotification()

    public fun actionOfferBlackCitySelectionFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackCitySelectionFragment()

    public fun actionOfferBlackFragment(): NavDirections = NavGraphDirections.actionOfferBlackFragment()

    public fun actionOfferBlackPackagesFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackPackagesFragment()

    /**
     * privilegeId has no default and must be passed even when it is null; the other three default
     * to null, so actionPrivilegeDetailFragment("42") forwards ("42", null, null, null).
     */
    public fun actionPrivilegeDetailFragment(
      privilegeId: String?,
      privilegeJson: String? = null,
      privilegeName: String? = null,
      sourceScreen: String? = null,
    ): NavDirections = NavGraphDirections.actionPrivilegeDetailFragment(privilegeId, privilegeJson,
        privilegeName, sourceScreen)

    /**
     * action is required but nullable, and an omitted sourceScreen becomes null, so
     * actionPrivilegeListFragment("open") passes ("open", null).
     */
    public fun actionPrivilegeListFragment(action: String?, sourceScreen: String? = null):
        NavDirections = NavGraphDirections.actionPrivilegeListFragment(action, sourceScreen)

    public fun actionProfileFragment(): NavDirections = NavGraphDirections.actionProfileFragment()

    public fun actionProfileSettings(): NavDirections = NavGraphDirections.actionProfileSettings()

    public fun actionQrCode(parameter: String?): NavDirections =
        NavGraphDirections.actionQrCode(parameter)

    /**
     * Only remaining has a default, so a call with three arguments forwards remaining = 0.
     */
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

    /**
     * Both Ints are required and have no defaults, so the caller supplies checkpointStepNumber and
     * feature explicitly; (3, 1) is forwarded as is.
     */
    public fun actionStepCounterDialog(checkpointStepNumber: Int, feature: Int): NavDirections =
        NavGraphDirections.actionStepCounterDialog(checkpointStepNumber, feature)

    public fun actionStepCounterEarnedDialog(): NavDirections =
        NavGraphDirections.actionStepCounterEarnedDialog()

    /**
     * openAsDialog must be given and stepCounterOfferType falls back to null, so
     * actionStepCounterNavigation(true) forwards (true, null).
     */
    public fun actionStepCounterNavigation(openAsDialog: Boolean,
        stepCounterOfferType: String? = null): NavDirections =
        NavGraphDirections.actionStepCounterNavigation(openAsDialog, stepCounterOfferType)

    /**
     * A call with no arguments forwards (null, null, false).
     */
    public fun actionWebviewFragment(
      url: String? = null,
      title: String? = null,
      isPlatinPlusAuth: Boolean = false,
    ): NavDirections = NavGraphDirections.actionWebviewFragment(url, title, isPlatinPlusAuth)
  }
}
