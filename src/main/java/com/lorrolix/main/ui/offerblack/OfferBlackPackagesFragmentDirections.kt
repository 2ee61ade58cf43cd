/*
 * Gives the offer-black packages screen its navigation actions. Every function in the companion
 * object forwards its arguments, in the same order, to the same-named function of
 * NavGraphDirections and returns that NavDirections unchanged. The private constructor leaves the
 * companion as the only entry point. Each wrapper repeats its target's parameter list and
 * defaults, so a change to a global action's arguments has to be mirrored here.
 */
package com.lorrolix.main.ui.offerblack

import androidx.navigation.NavDirections

import com.lorrolix.main.android.NavGraphDirections

/**
 * Directions including global actions for [OfferBlackPackagesFragment]
 *
 */
class OfferBlackPackagesFragmentDirections private constructor() {
  companion object {
    public fun actionAgreementFragment(): NavDirections = NavGraphDirections.actionAgreementFragment()

    public fun actionRemainingFragment(): NavDirections = NavGraphDirections.actionRemainingFragment()

    public fun actionProfileFragment(): NavDirections = NavGraphDirections.actionProfileFragment()

    public fun actionChatbotFragment(): NavDirections = NavGraphDirections.actionChatbotFragment()

    public fun actionProfileSettings(): NavDirections = NavGraphDirections.actionProfileSettings()

    public fun actionBillsFragment(): NavDirections = NavGraphDirections.actionBillsFragment()

    public fun actionOfferBlackFragment(): NavDirections = NavGraphDirections.actionOfferBlackFragment()

    public fun actionBirthdayfragment(): NavDirections = NavGraphDirections.actionBirthdayfragment()

    /**
     * Calling with no argument forwards a null query.
     */
    public fun actionSearchFragment(query: String? = null): NavDirections = NavGraphDirections.actionSearchFragment(query)

    public fun actionHomepage(): NavDirections = NavGraphDirections.actionHomepage()

    public fun actionNotification(): NavDirections = NavGraphDirections.actionNotification()

    /**
     * offerId is the only non-nullable String parameter in this object, so callers must supply a
     * real value.
     */
    public
        fun
        actionExtraPackageAgreementFragment(offerId: String):
        NavDirections = NavGraphDirections.actionExtraPackageAgreementFragment(offerId)

    /**
     * Defaults are filled in here before forwarding, so actionWebviewFragment("x") sends ("x",
     * null, false).
     */
    public fun actionWebviewFragment(
      url: String? = null,
      title: String? = null,
      showToolbar: Boolean = false,
    ): NavDirections = NavGraphDirections.actionWebviewFragment(url, title, showToolbar)

    public fun actionOfferBlackPackagesFragment(): NavDirections = NavGraphDirections.actionOfferBlackPackagesFragment()

    public fun actionOfferBlackCitySelectionFragment(): NavDirections = NavGraphDirections.actionOfferBlackCitySelectionFragment()

    public fun actionPrivilegeListFragment(categoryId: String?, title: String? = null): NavDirections =
        NavGraphDirections.actionPrivilegeListFragment(categoryId, title)

    /**
     * All four values are String? and are forwarded by position, so swapping two arguments still
     * compiles but delivers the values to the wrong fields. Only privilegeId has no default.
     */
    public
        fun
        actionPrivilegeDetailFragment(
      privilegeId: String?,
      name: String? = null,
      type: String? = null,
      category: String? = null,
    ):
        NavDirections = NavGraphDirections.actionPrivilegeDetailFragment(
        privilegeId,
        name,
        type,
        category
    )

    /**
     * points defaults to 0. The three String? values have no defaults and must be passed, even
     * when null.
     */
    public
        fun
        actionQrRota(
      qrCode: String?,
      rotaId: String?,
      title: String?,
      points: Int = 0,
    ):
        NavDirections = NavGraphDirections.actionQrRota(
        qrCode,
        rotaId,
        title,
        points
    )

    public fun actionQrCode(code: String?): NavDirections = NavGraphDirections.actionQrCode(code)

    /**
     * Both counts are plain Ints with no defaults, passed by position as steps then goal.
     */
    public fun actionStepCounterDialog(steps: Int, goal: Int): NavDirections =
        NavGraphDirections.actionStepCounterDialog(steps, goal)

    public fun actionQrRotaEarnedDialog(message: String? = null): NavDirections =
        NavGraphDirections.actionQrRotaEarnedDialog(message)

    public fun actionStepCounterEarnedDialog(): NavDirections = NavGraphDirections.actionStepCounterEarnedDialog()

    public fun actionStepCounterNavigation(fromStart: Boolean, source: String? = null): NavDirections =
        NavGraphDirections.actionStepCounterNavigation(fromStart, source)
  }
}
