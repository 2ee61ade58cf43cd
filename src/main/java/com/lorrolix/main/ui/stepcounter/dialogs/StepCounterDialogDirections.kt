/*
 * Lists the navigation actions that can be taken from the step counter dialog, each returning a
 * NavDirections. Every function forwards its arguments unchanged to the NavGraphDirections
 * function of the same name. Because of that, these actions and their argument defaults are
 * defined by the graph's global actions, not by anything specific to this dialog.
 */
package com.lorrolix.main.ui.stepcounter.dialogs

import androidx.navigation.NavDirections
import com.lorrolix.main.android.NavGraphDirections

/**
 * The constructor is private, so the class is never instantiated and callers use only the
 * companion functions.
 */
class StepCounterDialogDirections private constructor() {
  companion object {
    public fun actionExtraPackageAgreementFragment(offerId: String): NavDirections =
        NavGraphDirections.actionExtraPackageAgreementFragment(offerId)

    public fun actionAgreementFragment(): NavDirections = NavGraphDirections.actionAgreementFragment()

    public fun actionBirthdayfragment(): NavDirections = NavGraphDirections.actionBirthdayfragment()

    public fun actionOfferBlackFragment(): NavDirections = NavGraphDirections.actionOfferBlackFragment()

    public fun actionOfferBlackCitySelectionFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackCitySelectionFragment()

    public fun actionOfferBlackPackagesFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackPackagesFragment()

    /**
     * Only id has no default; the three nullable filters default to null and are passed through in
     * the same order.
     */
    public fun actionPrivilegeDetailFragment(
      id: String?,
      collectionType: String? = null,
      brand: String? = null,
      offerTag: String? = null
    ): NavDirections = NavGraphDirections.actionPrivilegeDetailFragment(id, collectionType, brand, offerTag)

    public fun actionPrivilegeListFragment(tabType: String?, screenType: String? = null): NavDirections =
        NavGraphDirections.actionPrivilegeListFragment(tabType, screenType)

    public fun actionRemainingFragment(): NavDirections = NavGraphDirections.actionRemainingFragment()

    public fun actionBillsFragment(): NavDirections = NavGraphDirections.actionBillsFragment()

    public fun actionSearchFragment(screenType: String? = null): NavDirections =
        NavGraphDirections.actionSearchFragment(screenType)

    /**
     * With no arguments, url and header are null and isDualSim is false.
     */
    public fun actionWebviewFragment(
      url: String? = null,
      header: String? = null,
      isDualSim: Boolean = false
    ): NavDirections = NavGraphDirections.actionWebviewFragment(url, header, isDualSim)

    public fun actionProfileFragment(): NavDirections = NavGraphDirections.actionProfileFragment()

    public fun actionHomepage(): NavDirections = NavGraphDirections.actionHomepage()

    public fun actionNotification(): NavDirections = NavGraphDirections.actionNotification()

    public fun actionProfileSettings(): NavDirections = NavGraphDirections.actionProfileSettings()

    public fun actionQrCode(linkUrl: String?): NavDirections = NavGraphDirections.actionQrCode(linkUrl)

    public fun actionChatbotFragment(): NavDirections = NavGraphDirections.actionChatbotFragment()

    /**
     * landingPageId, linkUrl and tenTLDamage must be given, though each may be null;
     * amountTlDamage defaults to 0.
     */
    public fun actionQrRota(
      landingPageId: String?,
      linkUrl: String?,
      tenTLDamage: String?,
      amountTlDamage: Int = 0
    ): NavDirections = NavGraphDirections.actionQrRota(landingPageId, linkUrl, tenTLDamage, amountTlDamage)

    public fun actionQrRotaEarnedDialog(imageUrl: String? = null): NavDirections =
        NavGraphDirections.actionQrRotaEarnedDialog(imageUrl)

    public fun actionStepCounterEarnedDialog(): NavDirections = NavGraphDirections.actionStepCounterEarnedDialog()

    /**
     * Produces the two integers that StepCounterDialogArgs.fromBundle later requires; both must be
     * supplied because neither has a default.
     */
    public fun actionStepCounterDialog(todayStepCount: Int, reachedGoalDaysCount: Int):
        NavDirections = NavGraphDirections.actionStepCounterDialog(todayStepCount, reachedGoalDaysCount)

    /**
     * popNavigationUp has no default and must be given, while navigateTopUpPage defaults to null.
     */
    public fun actionStepCounterNavigation(popNavigationUp: Boolean, navigateTopUpPage: String? =
        null): NavDirections = NavGraphDirections.actionStepCounterNavigation(popNavigationUp, navigateTopUpPage)
  }
}
