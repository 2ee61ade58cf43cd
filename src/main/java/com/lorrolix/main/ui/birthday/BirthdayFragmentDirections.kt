/*
 * Exposes navigation actions for the birthday screen by forwarding each call to the graph-level
 * NavGraphDirections, so callers get NavDirections for global destinations without building them
 * by hand. The private constructor leaves the companion functions as the only entry point.
 * Argument-taking actions pass their values through in the same order, and where a parameter has a
 * Kotlin default here, callers may omit it and that default is forwarded.
 */
package com.lorrolix.main.ui.birthday

import androidx.navigation.NavDirections
import com.lorrolix.main.android.NavGraphDirections

class BirthdayFragmentDirections private constructor() {
  companion object {
    fun actionAgreementFragment(): NavDirections = NavGraphDirections.actionAgreementFragment()

    fun actionBillsFragment(): NavDirections = NavGraphDirections.actionBillsFragment()

    fun actionBirthdayfragment(): NavDirections = NavGraphDirections.actionBirthdayfragment()

    fun actionChatbotFragment(): NavDirections = NavGraphDirections.actionChatbotFragment()

    /**
     * The return type is inferred from NavGraphDirections, unlike the no-argument actions here
     * that declare NavDirections explicitly.
     */
    fun actionExtraPackageAgreementFragment(offerId: String) =
        NavGraphDirections.actionExtraPackageAgreementFragment(offerId)

    fun actionHomepage(): NavDirections = NavGraphDirections.actionHomepage()

    fun actionNotification(): NavDirections = NavGraphDirections.actionNotification()

    fun actionOfferBlackCitySelectionFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackCitySelectionFragment()

    fun actionOfferBlackFragment(): NavDirections = NavGraphDirections.actionOfferBlackFragment()

    fun actionOfferBlackPackagesFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackPackagesFragment()

    /**
     * Only privilegeId must be given, and it may be null; title, subtitle and category default to
     * null and are forwarded positionally.
     */
    fun actionPrivilegeDetailFragment(
      privilegeId: String?,
      title: String? = null,
      subtitle: String? = null,
      category: String? = null,
    ) = NavGraphDirections.actionPrivilegeDetailFragment(privilegeId, title, subtitle, category)

    fun actionPrivilegeListFragment(categoryId: String?, title: String? = null) =
        NavGraphDirections.actionPrivilegeListFragment(categoryId, title)

    fun actionProfileFragment(): NavDirections = NavGraphDirections.actionProfileFragment()

    fun actionProfileSettings(): NavDirections = NavGraphDirections.actionProfileSettings()

    fun actionQrCode(code: String?) = NavGraphDirections.actionQrCode(code)

    /**
     * count defaults to 0, so actionQrRota(a, b, c) forwards a, b, c and 0.
     */
    fun actionQrRota(
      from: String?,
      to: String?,
      subtitle: String?,
      count: Int = 0,
    ) = NavGraphDirections.actionQrRota(from, to, subtitle, count)

    fun actionQrRotaEarnedDialog(label: String? = null) =
        NavGraphDirections.actionQrRotaEarnedDialog(label)

    fun actionRemainingFragment(): NavDirections = NavGraphDirections.actionRemainingFragment()

    fun actionSearchFragment(prefill: String? = null) =
        NavGraphDirections.actionSearchFragment(prefill)

    /**
     * Neither step value has a default, so both must be supplied.
     */
    fun actionStepCounterDialog(
      stepCount: Int,
      lastMilestone: Int,
    ) = NavGraphDirections.actionStepCounterDialog(stepCount, lastMilestone)

    fun actionStepCounterEarnedDialog(): NavDirections =
        NavGraphDirections.actionStepCounterEarnedDialog()

    fun actionStepCounterNavigation(openedFromNotification: Boolean, source: String? = null) =
        NavGraphDirections.actionStepCounterNavigation(openedFromNotification, source)

    /**
     * A call with no arguments forwards a null URI, a null title and hasNavigationBar false.
     */
    fun actionWebviewFragment(
      redirectURI: String? = null,
      title: String? = null,
      hasNavigationBar: Boolean = false,
    ) = NavGraphDirections.actionWebviewFragment(redirectURI, title, hasNavigationBar)
  }
}
