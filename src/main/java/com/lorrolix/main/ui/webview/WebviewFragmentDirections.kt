/*
 * Lists the navigation actions reachable from the web view screen. Each companion function builds
 * a NavDirections by passing its arguments unchanged to the function of the same name on
 * NavGraphDirections. The private constructor leaves the companion as the only entry point.
 * Optional parameters repeat their defaults here, so a call that leaves them out passes those
 * values on explicitly. The destination ids and the argument packing come from NavGraphDirections.
 */
package com.lorrolix.main.ui.webview

import androidx.navigation.NavDirections

import com.lorrolix.main.android.NavGraphDirections

public class WebviewFragmentDirections private constructor() {
  public companion object {
    public fun actionAgreementFragment(): NavDirections = NavGraphDirections.actionAgreementFragment()

    public fun actionBillsFragment(): NavDirections = NavGraphDirections.actionBillsFragment()

    public fun actionBirthdayfragment(): NavDirections =
        NavGraphDirections.actionBirthdayfragment()

    public fun actionChatbotFragment(): NavDirections = NavGraphDirections.actionChatbotFragment()

    /**
     * offerId is the only parameter here that is both required and non-null, so a caller must
     * always supply an offer id string.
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
     * categoryTitle is required but may be null, while the other three parameters default to null.
     * For example, actionPrivilegeDetailFragment("Food") forwards "Food", null, null, null.
     */
    public fun actionPrivilegeDetailFragment(
      categoryTitle: String?,
      privilegeId: String? = null,
      privilegeName: String? = null,
      recentlyUsed: String? = null
    ): NavDirections = NavGraphDirections.actionPrivilegeDetailFragment(categoryTitle, privilegeId,
        privilegeName, recentlyUsed)

    public fun actionPrivilegeListFragment(id: String?, title: String? = null): NavDirections =
        NavGraphDirections.actionPrivilegeListFragment(id, title)

    public fun actionProfileFragment(): NavDirections = NavGraphDirections.actionProfileFragment()

    public fun actionProfileSettings(): NavDirections = NavGraphDirections.actionProfileSettings()

    public fun actionQrCode(merchantId: String?): NavDirections =
        NavGraphDirections.actionQrCode(merchantId)

    /**
     * The three strings are required, even though each may be null, and rotaId defaults to 0 when
     * it is omitted.
     */
    public fun actionQrRota(
      rotaName: String?,
      rotaType: String?,
      shadowType: String?,
      rotaId: Int = 0
    ): NavDirections = NavGraphDirections.actionQrRota(rotaName, rotaType, shadowType, rotaId)

    public fun actionQrRotaEarnedDialog(rotaName: String? = null): NavDirections =
        NavGraphDirections.actionQrRotaEarnedDialog(rotaName)

    public fun actionRemainingFragment(): NavDirections = NavGraphDirections.actionRemainingFragment()

    public fun actionSearchFragment(searchType: String? = null): NavDirections =
        NavGraphDirections.actionSearchFragment(searchType)

    /**
     * Both counts are required plain ints with no default.
     */
    public fun actionStepCounterDialog(stepCount: Int, steps: Int): NavDirections =
        NavGraphDirections.actionStepCounterDialog(stepCount, steps)

    public fun actionStepCounterEarnedDialog(): NavDirections =
        NavGraphDirections.actionStepCounterEarnedDialog()

    /**
     * isSteps has no default, while rotaName may be left out and then becomes null.
     */
    public fun actionStepCounterNavigation(
      isSteps: Boolean,
      rotaName: String? = null
    ): NavDirections = NavGraphDirections.actionStepCounterNavigation(isSteps, rotaName)

    /**
     * These defaults match the WebviewFragmentArgs constructor defaults, so
     * actionWebviewFragment() forwards null, null and false.
     */
    public fun actionWebviewFragment(
      webViewUrl: String? = null,
      destination: String? = null,
      isSeamlessNeeded: Boolean = false
    ): NavDirections = NavGraphDirections.actionWebviewFragment(webViewUrl, destination,
        isSeamlessNeeded)
  }
}
