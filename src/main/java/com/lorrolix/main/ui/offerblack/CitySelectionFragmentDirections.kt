/*
 * Supplies the navigation actions reachable from the city selection screen as NavDirections
 * objects. Each factory forwards to the NavGraphDirections action of the same name, passing the
 * same arguments in the same order. A caller picks a factory and hands the returned NavDirections
 * to the navigation component to move to that destination. Nothing is kept between calls.
 */
package com.lorrolix.main.ui.offerblack

import androidx.navigation.NavDirections
import com.lorrolix.main.android.NavGraphDirections

/**
 * The private constructor means no instance is ever created, so every factory is called through
 * the companion object, as in CitySelectionFragmentDirections.actionHomepage().
 */
class CitySelectionFragmentDirections private constructor() {
  companion object {
    fun actionAgreementFragment(): NavDirections = NavGraphDirections.actionAgreementFragment()

    fun actionBillsFragment(): NavDirections = NavGraphDirections.actionBillsFragment()

    fun actionBirthdayfragment(): NavDirections = NavGraphDirections.actionBirthdayfragment()

    fun actionChatbotFragment(): NavDirections = NavGraphDirections.actionChatbotFragment()

    /**
     * offerId is the only non-nullable String parameter in this set, so a caller must already have
     * an id before navigating here.
     */
    fun actionExtraPackageAgreementFragment(offerId: String): NavDirections =
        NavGraphDirections.actionExtraPackageAgreementFragment(offerId)

    fun actionHomepage(): NavDirections = NavGraphDirections.actionHomepage()

    fun actionNotification(): NavDirections = NavGraphDirections.actionNotification()

    fun actionOfferBlackCitySelectionFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackCitySelectionFragment()

    fun actionOfferBlackFragment(): NavDirections = NavGraphDirections.actionOfferBlackFragment()

    fun actionOfferBlackPackagesFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackPackagesFragment()

    /**
     * Only id must be given, and it may be null. An omitted name, type or code is passed on as
     * null, so actionPrivilegeDetailFragment("42") forwards ("42", null, null, null).
     */
    fun actionPrivilegeDetailFragment(
        id: String?,
        name: String? = null,
        type: String? = null,
        code: String? = null,
    ): NavDirections = NavGraphDirections.actionPrivilegeDetailFragment(id, name, type, code)

    fun actionPrivilegeListFragment(id: String?, name: String? = null): NavDirections =
        NavGraphDirections.actionPrivilegeListFragment(id, name)

    fun actionProfileFragment(): NavDirections = NavGraphDirections.actionProfileFragment()

    fun actionProfileSettings(): NavDirections = NavGraphDirections.actionProfileSettings()

    fun actionQrCode(id: String?): NavDirections = NavGraphDirections.actionQrCode(id)

    /**
     * name and type have no defaults and must be passed even when they are null. count falls back
     * to 0 when it is left out.
     */
    fun actionQrRota(
        id: String?,
        name: String?,
        type: String?,
        count: Int = 0,
    ): NavDirections = NavGraphDirections.actionQrRota(id, name, type, count)

    fun actionQrRotaEarnedDialog(id: String? = null): NavDirections =
        NavGraphDirections.actionQrRotaEarnedDialog(id)

    fun actionRemainingFragment(): NavDirections = NavGraphDirections.actionRemainingFragment()

    fun actionSearchFragment(query: String? = null): NavDirections =
        NavGraphDirections.actionSearchFragment(query)

    fun actionStepCounterDialog(steps: Int, goal: Int): NavDirections =
        NavGraphDirections.actionStepCounterDialog(steps, goal)

    fun actionStepCounterEarnedDialog(): NavDirections =
        NavGraphDirections.actionStepCounterEarnedDialog()

    fun actionStepCounterNavigation(isExternal: Boolean, id: String? = null): NavDirections =
        NavGraphDirections.actionStepCounterNavigation(isExternal, id)

    /**
     * Every argument is optional here: a bare call forwards url and title as null and isExternal
     * as false.
     */
    fun actionWebviewFragment(
        url: String? = null,
        title: String? = null,
        isExternal: Boolean = false,
    ): NavDirections = NavGraphDirections.actionWebviewFragment(url, title, isExternal)
  }
}
