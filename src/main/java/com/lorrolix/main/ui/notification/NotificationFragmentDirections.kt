/*
 * Gives the notification screen one entry point for each navigation action it may trigger, as
 * `NavDirections` factories. Each function in the companion delegates to the factory of the same
 * name on `NavGraphDirections` and passes its arguments straight through. So the directions it
 * returns are whatever that factory builds. The only logic of its own is the default values on
 * some parameters, which are filled in before the call is forwarded.
 */
package com.lorrolix.main.ui.notification

import androidx.navigation.NavDirections
import com.lorrolix.main.android.NavGraphDirections

/**
 * The private constructor stops anyone creating an instance, so callers only ever use the
 * companion functions.
 */
public class NotificationFragmentDirections private constructor() {
  public companion object {
    public fun actionAgreementFragment(): NavDirections = NavGraphDirections.actionAgreementFragment()

    public fun actionBillsFragment(): NavDirections = NavGraphDirections.actionBillsFragment()

    public fun actionBirthdayfragment(): NavDirections = NavGraphDirections.actionBirthdayfragment()

    public fun actionChatbotFragment(): NavDirections = NavGraphDirections.actionChatbotFragment()

    /**
     * Unlike most of the other actions, `offerId` is a required non-null `String`, so a caller
     * must have an offer before navigating.
     */
    public fun actionExtraPackageAgreementFragment(offerId: String): NavDirections =
        NavGraphDirections.actionExtraPackageAgreementFragment(offerId)

    public fun actionHomepage(): NavDirections = NavGraphDirections.actionHomepage()

    public fun actionNotification(): NavDirections = NavGraphDirections.actionNotification()

    public fun actionOfferBlackCitySelectionFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackCitySelectionFragment()

    public fun actionOfferBlackFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackFragment()

    public fun actionOfferBlackPackagesFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackPackagesFragment()

    /**
     * `privilegeId` has no default and must always be passed, even if it is null. The three
     * display values fall back to null when left out.
     */
    public fun actionPrivilegeDetailFragment(
      privilegeId: String?,
      title: String? = null,
      subtitle: String? = null,
      imageUrl: String? = null,
    ): NavDirections = NavGraphDirections.actionPrivilegeDetailFragment(privilegeId, title,
        subtitle, imageUrl)

    public fun actionPrivilegeListFragment(categoryId: String?, title: String? = null):
        NavDirections = NavGraphDirections.actionPrivilegeListFragment(categoryId, title)

    public fun actionProfileFragment(): NavDirections = NavGraphDirections.actionProfileFragment()

    public fun actionProfileSettings(): NavDirections = NavGraphDirections.actionProfileSettings()

    public fun actionQrCode(qrCode: String?): NavDirections =
        NavGraphDirections.actionQrCode(qrCode)

    /**
     * Only `pointsEarned` has a default, so `actionQrRota(code, t, m)` forwards `0` as the points.
     */
    public fun actionQrRota(
      qrCode: String?,
      title: String?,
      message: String?,
      pointsEarned: Int = 0,
    ): NavDirections = NavGraphDirections.actionQrRota(qrCode, title, message, pointsEarned)

    public fun actionQrRotaEarnedDialog(message: String? = null): NavDirections =
        NavGraphDirections.actionQrRotaEarnedDialog(message)

    public fun actionRemainingFragment(): NavDirections =
        NavGraphDirections.actionRemainingFragment()

    public fun actionSearchFragment(query: String? = null): NavDirections =
        NavGraphDirections.actionSearchFragment(query)

    /**
     * Both counts are required `Int`s with no default, so the dialog can never be opened without
     * explicit step and goal values.
     */
    public fun actionStepCounterDialog(steps: Int, goal: Int): NavDirections =
        NavGraphDirections.actionStepCounterDialog(steps, goal)

    public fun actionStepCounterEarnedDialog(): NavDirections =
        NavGraphDirections.actionStepCounterEarnedDialog()

    /**
     * `showDialog` has to be chosen by every caller, while `source` may be left out and is then
     * forwarded as null.
     */
    public fun actionStepCounterNavigation(showDialog: Boolean, source: String? = null):
        NavDirections = NavGraphDirections.actionStepCounterNavigation(showDialog, source)

    /**
     * Called with no arguments, this forwards a null url, a null title and `isExternal = false`.
     */
    public fun actionWebviewFragment(
      url: String? = null,
      title: String? = null,
      isExternal: Boolean = false,
    ): NavDirections = NavGraphDirections.actionWebviewFragment(url, title, isExternal)
  }
}
