/*
 * Exposes, for the agreement screen, a set of navigation actions. Each one builds a NavDirections
 * value by calling the same-named method on NavGraphDirections with the same arguments, in the
 * same order. Every destination listed here is therefore reached through the shared graph-level
 * actions rather than through actions owned by this screen. Nothing here keeps state or checks
 * arguments, and values pass through unchanged.
 */
package com.lorrolix.main.ui.agreement

import androidx.navigation.NavDirections
import com.lorrolix.main.android.NavGraphDirections

/**
 * The private constructor and the companion object mean these functions are called on the class
 * name itself, and no instance can ever be created.
 */
public class AgreementFragmentDirections private constructor() {
  public companion object {
    public fun actionHomepage(): NavDirections = NavGraphDirections.actionHomepage()

    public fun actionOfferBlackFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackFragment()

    public fun actionOfferBlackCitySelectionFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackCitySelectionFragment()

    public fun actionOfferBlackPackagesFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackPackagesFragment()

    public fun actionAgreementFragment(): NavDirections =
        NavGraphDirections.actionAgreementFragment()

    /**
     * offerId is the only non-null String parameter in this set, so a caller without an offer id
     * is stopped at compile time instead of forwarding null.
     */
    public fun actionExtraPackageAgreementFragment(offerId: String):
        NavDirections = NavGraphDirections.actionExtraPackageAgreementFragment(offerId)

    public fun actionRemainingFragment(): NavDirections =
        NavGraphDirections.actionRemainingFragment()

    public fun actionProfileFragment(): NavDirections =
        NavGraphDirections.actionProfileFragment()

    public fun actionNotification(): NavDirections = NavGraphDirections.actionNotification()

    public fun actionProfileSettings(): NavDirections = NavGraphDirections.actionProfileSettings()

    public fun actionBillsFragment(): NavDirections = NavGraphDirections.actionBillsFragment()

    public fun actionChatbotFragment(): NavDirections = NavGraphDirections.actionChatbotFragment()

    /**
     * code is nullable but has no default, so every caller must pass it explicitly, even when the
     * value is null.
     */
    public fun actionQrCode(code: String?): NavDirections = NavGraphDirections.actionQrCode(code)

    /**
     * All three parameters have defaults, so calling actionWebviewFragment() with no arguments
     * forwards null, null and false.
     */
    public fun actionWebviewFragment(
      url: String? = null,
      title: String? = null,
      isExternal: Boolean = false
    ): NavDirections = NavGraphDirections.actionWebviewFragment(url, title, isExternal)

    public fun actionBirthdayfragment(): NavDirections = NavGraphDirections.actionBirthdayfragment()

    public fun actionQrRotaEarnedDialog(points: String? = null): NavDirections =
        NavGraphDirections.actionQrRotaEarnedDialog(points)

    /**
     * isCompleted must always be supplied, while message falls back to null.
     */
    public fun actionStepCounterNavigation(isCompleted: Boolean, message: String? = null):
        NavDirections = NavGraphDirections.actionStepCounterNavigation(isCompleted, message)

    public fun actionStepCounterDialog(steps: Int, goal: Int): NavDirections =
        NavGraphDirections.actionStepCounterDialog(steps, goal)

    public fun actionStepCounterEarnedDialog(): NavDirections =
        NavGraphDirections.actionStepCounterEarnedDialog()

    /**
     * Only privilegeId is required. For example, actionPrivilegeDetailFragment("p1") forwards
     * ("p1", null, null, null).
     */
    public fun actionPrivilegeDetailFragment(
      privilegeId: String?,
      categoryId: String? = null,
      title: String? = null,
      subtitle: String? = null
    ): NavDirections = NavGraphDirections.actionPrivilegeDetailFragment(privilegeId, categoryId,
        title, subtitle)

    public fun actionPrivilegeListFragment(categoryId: String?, title: String? = null):
        NavDirections = NavGraphDirections.actionPrivilegeListFragment(categoryId, title)

    /**
     * points defaults to 0 and the three strings have no defaults, unlike
     * actionQrRotaEarnedDialog, which takes points as a nullable String.
     */
    public fun actionQrRota(
      qrCode: String?,
      title: String?,
      message: String?,
      points: Int = 0
    ): NavDirections = NavGraphDirections.actionQrRota(qrCode, title, message, points)

    /**
     * Omitting the query forwards null.
     */
    public fun actionSearchFragment(query: String? = null): NavDirections =
        NavGraphDirections.actionSearchFragment(query)
  }
}
