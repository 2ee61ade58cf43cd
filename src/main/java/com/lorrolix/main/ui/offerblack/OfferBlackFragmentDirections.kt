/*
 * Builds the navigation actions for the offer black screen as NavDirections. Each factory forwards
 * its arguments unchanged to the NavGraphDirections action of the same name. The set of actions
 * and their defaults match CitySelectionFragmentDirections. Callers pass the result to a
 * NavController to navigate, and no state is stored between calls.
 */
package com.lorrolix.main.ui.offerblack

import androidx.navigation.NavDirections
import com.lorrolix.main.android.NavGraphDirections

/**
 * The class cannot be instantiated: its constructor is private and all factories live in the
 * companion object.
 */
class OfferBlackFragmentDirections private constructor() {
  companion object {
    fun actionAgreementFragment(): NavDirections = NavGraphDirections.actionAgreementFragment()

    fun actionBillsFragment(): NavDirections = NavGraphDirections.actionBillsFragment()

    fun actionBirthdayfragment(): NavDirections = NavGraphDirections.actionBirthdayfragment()

    fun actionChatbotFragment(): NavDirections = NavGraphDirections.actionChatbotFragment()

    fun actionExtraPackageAgreementFragment(offerId: String): NavDirections =
        NavGraphDirections.actionExtraPackageAgreementFragment(offerId)

    fun actionHomepage(): NavDirections = NavGraphDirections.actionHomepage()

    fun actionNotification(): NavDirections = NavGraphDirections.actionNotification()

    fun actionOfferBlackCitySelectionFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackCitySelectionFragment()

    fun actionOfferBlackFragment(): NavDirections = NavGraphDirections.actionOfferBlackFragment()

    fun actionOfferBlackPackagesFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackPackagesFragment()

    fun actionPrivilegeDetailFragment(
        id: String?,
        name: String? = null,
        type: String? = null,
        code: String? = null,
    ): NavDirections = NavGraphDirections.actionPrivilegeDetailFragment(id, name, type, code)

    /**
     * id has no default and must be passed, though it may be null. name defaults to null, so
     * actionPrivilegeListFragment("7") forwards ("7", null).
     */
    fun actionPrivilegeListFragment(id: String?, name: String? = null): NavDirections =
        NavGraphDirections.actionPrivilegeListFragment(id, name)

    fun actionProfileFragment(): NavDirections = NavGraphDirections.actionProfileFragment()

    fun actionProfileSettings(): NavDirections = NavGraphDirections.actionProfileSettings()

    fun actionQrCode(id: String?): NavDirections = NavGraphDirections.actionQrCode(id)

    fun actionQrRota(
        id: String?,
        name: String?,
        type: String?,
        count: Int = 0,
    ): NavDirections = NavGraphDirections.actionQrRota(id, name, type, count)

    fun actionQrRotaEarnedDialog(id: String? = null): NavDirections =
        NavGraphDirections.actionQrRotaEarnedDialog(id)

    fun actionRemainingFragment(): NavDirections = NavGraphDirections.actionRemainingFragment()

    /**
     * query defaults to null, so actionSearchFragment() forwards a null query.
     */
    fun actionSearchFragment(query: String? = null): NavDirections =
        NavGraphDirections.actionSearchFragment(query)

    /**
     * steps and goal are both required Ints with no defaults. They are forwarded with no range
     * check here, so steps 12000 and goal 10000 pass through unchanged.
     */
    fun actionStepCounterDialog(steps: Int, goal: Int): NavDirections =
        NavGraphDirections.actionStepCounterDialog(steps, goal)

    fun actionStepCounterEarnedDialog(): NavDirections =
        NavGraphDirections.actionStepCounterEarnedDialog()

    /**
     * isExternal must be supplied while id defaults to null, so actionStepCounterNavigation(true)
     * forwards (true, null).
     */
    fun actionStepCounterNavigation(isExternal: Boolean, id: String? = null): NavDirections =
        NavGraphDirections.actionStepCounterNavigation(isExternal, id)

    fun actionWebviewFragment(
        url: String? = null,
        title: String? = null,
        isExternal: Boolean = false,
    ): NavDirections = NavGraphDirections.actionWebviewFragment(url, title, isExternal)
  }
}
