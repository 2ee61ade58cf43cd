/*
 * Builds the home screen's navigation actions by forwarding each call to the `NavGraphDirections`
 * function of the same name. Arguments pass through unchanged and in the same order. Each result
 * is the `NavDirections` that `NavGraphDirections` returns, so changing an action's arguments
 * means keeping both signatures in step.
 */
package com.lorrolix.main.ui.home

import androidx.navigation.NavDirections
import com.lorrolix.main.android.NavGraphDirections

/**
 * The private constructor blocks instances, so every action is reached through the companion, for
 * example `HomeFragmentDirections.actionHomepage()`.
 */
class HomeFragmentDirections private constructor() {
  public companion object {
    fun actionHomepage(): NavDirections = NavGraphDirections.actionHomepage()

    fun actionOfferBlackCitySelectionFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackCitySelectionFragment()

    fun actionAgreementFragment(): NavDirections = NavGraphDirections.actionAgreementFragment()

    /**
     * `offerId` is non-null here, so a caller holding a nullable id must resolve it before
     * building this action.
     */
    fun actionExtraPackageAgreementFragment(offerId: String): NavDirections =
        NavGraphDirections.actionExtraPackageAgreementFragment(offerId)

    fun actionBillsFragment(): NavDirections = NavGraphDirections.actionBillsFragment()

    fun actionProfileFragment(): NavDirections = NavGraphDirections.actionProfileFragment()

    fun actionOfferBlackFragment(): NavDirections = NavGraphDirections.actionOfferBlackFragment()

    fun actionOfferBlackPackagesFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackPackagesFragment()

    fun actionChatbotFragment(): NavDirections = NavGraphDirections.actionChatbotFragment()

    /**
     * `code` is nullable but has no default, so callers must pass it explicitly, even when it is
     * null.
     */
    fun actionQrCode(code: String?): NavDirections = NavGraphDirections.actionQrCode(code)

    fun actionBirthdayfragment(): NavDirections = NavGraphDirections.actionBirthdayfragment()

    fun actionNotification(): NavDirections = NavGraphDirections.actionNotification()

    fun actionRemainingFragment(): NavDirections = NavGraphDirections.actionRemainingFragment()

    fun actionStepCounterEarnedDialog(): NavDirections =
        NavGraphDirections.actionStepCounterEarnedDialog()

    fun actionStepCounterDialog(count: Int, target: Int): NavDirections =
        NavGraphDirections.actionStepCounterDialog(count, target)

    /**
     * Leaving out `source` forwards null, so `actionStepCounterNavigation(true)` gives the same
     * call as `actionStepCounterNavigation(true, null)`.
     */
    fun actionStepCounterNavigation(isFromHome: Boolean, source: String? =
        null): NavDirections = NavGraphDirections.actionStepCounterNavigation(isFromHome, source)

    /**
     * The three visit values are forwarded as strings without parsing. Only `progressPercent` is
     * an `Int`, and it defaults to 0 when omitted.
     */
    fun actionQrRota(
        dailyVisits: String?,
        currentVisits: String?,
        requiredVisits: String?,
        progressPercent: Int = 0,
    ): NavDirections = NavGraphDirections.actionQrRota(dailyVisits, currentVisits, requiredVisits, progressPercent)

    fun actionQrRotaEarnedDialog(message: String? = null): NavDirections =
        NavGraphDirections.actionQrRotaEarnedDialog(message)

    fun actionProfileSettings(): NavDirections = NavGraphDirections.actionProfileSettings()

    fun actionPrivilegeListFragment(categoryId: String?, title: String? = null): NavDirections =
        NavGraphDirections.actionPrivilegeListFragment(categoryId, title)

    /**
     * Only `id` is required. Leaving out `name`, `description` and `imageUrl` forwards null for
     * each of them.
     */
    fun actionPrivilegeDetailFragment(
        id: String?,
        name: String? = null,
        description: String? = null,
        imageUrl: String? = null,
    ): NavDirections = NavGraphDirections.actionPrivilegeDetailFragment(id, name, description, imageUrl)

    fun actionSearchFragment(query: String? = null): NavDirections =
        NavGraphDirections.actionSearchFragment(query)

    /**
     * With no arguments this forwards a null `url`, a null `title` and `isExternal` as false.
     */
    fun actionWebviewFragment(
        url: String? = null,
        title: String? = null,
        isExternal: Boolean = false,
    ): NavDirections = NavGraphDirections.actionWebviewFragment(url, title, isExternal)
  }
}
