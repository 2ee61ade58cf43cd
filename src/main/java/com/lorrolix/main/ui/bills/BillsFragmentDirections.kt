/*
 * Provides the bills screen with navigation actions. Each function returns the NavDirections built
 * by the same-named NavGraphDirections method, forwarding its arguments unchanged and in order.
 * The functions and their signatures match those offered to the agreement screen, so both screens
 * reach the same destinations through the same graph-level actions. No state is held and no
 * argument is validated here.
 */
package com.lorrolix.main.ui.bills

import androidx.navigation.NavDirections
import com.lorrolix.main.android.NavGraphDirections

/**
 * The constructor is private, so these actions are reached only through the companion, as
 * BillsFragmentDirections.actionX(), never through an instance.
 */
public class BillsFragmentDirections private constructor() {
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
     * offerId is non-null, unlike every other String parameter here, so a null offer id cannot be
     * passed through this action.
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
     * There is no default for code, so callers must name a value explicitly, null included.
     */
    public fun actionQrCode(code: String?): NavDirections = NavGraphDirections.actionQrCode(code)

    /**
     * With no arguments, this forwards url = null, title = null and isExternal = false.
     */
    public fun actionWebviewFragment(
      url: String? = null,
      title: String? = null,
      isExternal: Boolean = false
    ): NavDirections = NavGraphDirections.actionWebviewFragment(url, title, isExternal)

    public fun actionBirthdayfragment(): NavDirections = NavGraphDirections.actionBirthdayfragment()

    /**
     * points is a nullable String here and defaults to null, whereas actionQrRota takes points as
     * an Int defaulting to 0.
     */
    public fun actionQrRotaEarnedDialog(points: String? = null): NavDirections =
        NavGraphDirections.actionQrRotaEarnedDialog(points)

    public fun actionStepCounterNavigation(isCompleted: Boolean, message: String? = null):
        NavDirections = NavGraphDirections.actionStepCounterNavigation(isCompleted, message)

    /**
     * Both steps and goal are required Ints and are forwarded as given, with no range check.
     */
    public fun actionStepCounterDialog(steps: Int, goal: Int): NavDirections =
        NavGraphDirections.actionStepCounterDialog(steps, goal)

    public fun actionStepCounterEarnedDialog(): NavDirections =
        NavGraphDirections.actionStepCounterEarnedDialog()

    /**
     * Trailing parameters default to null. For example, passing only privilegeId "p1" and title
     * "T" as named arguments forwards ("p1", null, "T", null).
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
     * qrCode, title and message must each be given, even if null, while points may be left out and
     * becomes 0.
     */
    public fun actionQrRota(
      qrCode: String?,
      title: String?,
      message: String?,
      points: Int = 0
    ): NavDirections = NavGraphDirections.actionQrRota(qrCode, title, message, points)

    /**
     * A call without a query forwards null.
     */
    public fun actionSearchFragment(query: String? = null): NavDirections =
        NavGraphDirections.actionSearchFragment(query)
  }
}
