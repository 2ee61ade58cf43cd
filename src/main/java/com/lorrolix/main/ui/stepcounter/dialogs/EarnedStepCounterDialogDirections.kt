/*
 * Exposes the navigation graph's global actions from this dialog's package. Each function in the
 * companion object forwards its arguments unchanged to the function of the same name in
 * NavGraphDirections and returns the resulting NavDirections for use with a NavController. No
 * state is held, and the private constructor means every call goes through the companion.
 */
package com.lorrolix.main.ui.stepcounter.dialogs

import androidx.navigation.NavDirections
import com.lorrolix.main.android.NavGraphDirections

class EarnedStepCounterDialogDirections private constructor() {
  companion object {
    /**
     * Only openBy has no default; a call with only openBy forwards null for clickTime, id and
     * categoryId.
     */
    fun actionPrivilegeDetailFragment(
      openBy: String?,
      clickTime: String? = null,
      id: String? = null,
      categoryId: String? = null,
    ): NavDirections = NavGraphDirections.actionPrivilegeDetailFragment(openBy, clickTime, id,
        categoryId)

    /**
     * clickTime defaults to null, so passing only openBy is enough.
     */
    fun actionPrivilegeListFragment(openBy: String?, clickTime: String? = null):
        NavDirections = NavGraphDirections.actionPrivilegeListFragment(openBy, clickTime)

    /**
     * Unlike most actions here, clickTime and url have no default and must be given, even as null;
     * hideBackButton is an Int that defaults to 0.
     */
    fun actionQrRota(
      openBy: String?,
      clickTime: String?,
      url: String?,
      hideBackButton: Int = 0,
    ): NavDirections = NavGraphDirections.actionQrRota(openBy, clickTime, url, hideBackButton)

    fun actionQrRotaEarnedDialog(clickTime: String? = null): NavDirections =
        NavGraphDirections.actionQrRotaEarnedDialog(clickTime)

    fun actionSearchFragment(clickTime: String? = null): NavDirections =
        NavGraphDirections.actionSearchFragment(clickTime)

    /**
     * imageUrl is a required Boolean passed through as is, while clickTime defaults to null.
     */
    fun actionStepCounterNavigation(imageUrl: Boolean, clickTime: String? = null):
        NavDirections = NavGraphDirections.actionStepCounterNavigation(imageUrl, clickTime)

    fun actionWebviewFragment(
      clickTime: String? = null,
      appUrl: String? = null,
      firstWebviewFragment: Boolean = false,
    ): NavDirections = NavGraphDirections.actionWebviewFragment(clickTime, appUrl,
        firstWebviewFragment)

    /**
     * From here down the actions take no arguments, except for three:
     * actionExtraPackageAgreementFragment needs a non-null offerId, actionQrCode needs clickTime
     * with no default, and actionStepCounterDialog needs two Int values.
     */
    fun actionAgreementFragment(): NavDirections = NavGraphDirections.actionAgreementFragment()

    fun actionBillsFragment(): NavDirections = NavGraphDirections.actionBillsFragment()

    fun actionBirthdayfragment(): NavDirections = NavGraphDirections.actionBirthdayfragment()

    fun actionChatbotFragment(): NavDirections = NavGraphDirections.actionChatbotFragment()

    fun actionExtraPackageAgreementFragment(offerId: String):
        NavDirections = NavGraphDirections.actionExtraPackageAgreementFragment(offerId)

    fun actionHomepage(): NavDirections = NavGraphDirections.actionHomepage()

    fun actionNotification(): NavDirections = NavGraphDirections.actionNotification()

    fun actionOfferBlackCitySelectionFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackCitySelectionFragment()

    fun actionOfferBlackFragment(): NavDirections = NavGraphDirections.actionOfferBlackFragment()

    fun actionOfferBlackPackagesFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackPackagesFragment()

    fun actionProfileFragment(): NavDirections = NavGraphDirections.actionProfileFragment()

    fun actionProfileSettings(): NavDirections = NavGraphDirections.actionProfileSettings()

    fun actionQrCode(clickTime: String?): NavDirections =
        NavGraphDirections.actionQrCode(clickTime)

    fun actionRemainingFragment(): NavDirections = NavGraphDirections.actionRemainingFragment()

    /**
     * title and description are plain Ints, forwarded in that order.
     */
    fun actionStepCounterDialog(title: Int, description: Int): NavDirections =
        NavGraphDirections.actionStepCounterDialog(title, description)

    fun actionStepCounterEarnedDialog(): NavDirections =
        NavGraphDirections.actionStepCounterEarnedDialog()
  }
}
