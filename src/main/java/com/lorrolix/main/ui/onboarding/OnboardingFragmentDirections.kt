/*
 * Gives the onboarding screen its navigation actions. Two actions belong to this screen alone:
 * they wrap generated resource ids for the moves to home and to login in ActionOnlyNavDirections.
 * Every other function forwards its arguments, in order, to the same-named function of
 * NavGraphDirections and returns the result as it is. The private constructor leaves the companion
 * object as the only way in.
 */
package com.lorrolix.main.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorrolix.main.android.NavGraphDirections
import com.lorrolix.main.android.R

/**
 * Directions including global actions for [OnboardingFragment]
 *
 */
class OnboardingFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds only the action id and yields an empty argument bundle, so the
     * home destination receives no arguments. The R.id constant must exist in the generated
     * resources or this line does not compile.
     */
    public fun actionOnboardingFragmentToHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_onboardingFragment_to_homeFragment)

    /**
     * Same form as the home action, with no arguments passed to login.
     */
    public fun actionOnboardingFragmentToLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_onboardingFragment_to_loginFragment)

    public fun actionRemainingFragment(): NavDirections = NavGraphDirections.actionRemainingFragment()

    public fun actionAgreementFragment(): NavDirections = NavGraphDirections.actionAgreementFragment()

    public fun actionProfileFragment(): NavDirections = NavGraphDirections.actionProfileFragment()

    public fun actionChatbotFragment(): NavDirections = NavGraphDirections.actionChatbotFragment()

    public fun actionProfileSettings(): NavDirections = NavGraphDirections.actionProfileSettings()

    public fun actionBillsFragment(): NavDirections = NavGraphDirections.actionBillsFragment()

    public fun actionOfferBlackFragment(): NavDirections = NavGraphDirections.actionOfferBlackFragment()

    public fun actionBirthdayfragment(): NavDirections = NavGraphDirections.actionBirthdayfragment()

    /**
     * With no argument the search action receives a null query.
     */
    public fun actionSearchFragment(query: String? = null): NavDirections = NavGraphDirections.actionSearchFragment(query)

    public fun actionHomepage(): NavDirections = NavGraphDirections.actionHomepage()

    public fun actionNotification(): NavDirections = NavGraphDirections.actionNotification()

    /**
     * offerId cannot be null here, unlike every other String parameter in this object.
     */
    public
        fun
        actionExtraPackageAgreementFragment(offerId: String):
        NavDirections = NavGraphDirections.actionExtraPackageAgreementFragment(offerId)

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
     * privilegeId is required but may be null. name, type and category default to null, and all
     * four are passed by position in this order.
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
     * Only points has a default, 0. Reordering the three nullable strings would still compile but
     * would deliver them to the wrong arguments.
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

    public fun actionStepCounterDialog(steps: Int, goal: Int): NavDirections =
        NavGraphDirections.actionStepCounterDialog(steps, goal)

    public fun actionQrRotaEarnedDialog(message: String? = null): NavDirections =
        NavGraphDirections.actionQrRotaEarnedDialog(message)

    public fun actionStepCounterEarnedDialog(): NavDirections = NavGraphDirections.actionStepCounterEarnedDialog()

    /**
     * fromStart must be given, and source falls back to null.
     */
    public fun actionStepCounterNavigation(fromStart: Boolean, source: String? = null): NavDirections =
        NavGraphDirections.actionStepCounterNavigation(fromStart, source)
  }
}
