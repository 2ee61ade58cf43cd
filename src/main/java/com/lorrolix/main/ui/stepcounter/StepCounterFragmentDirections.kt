/*
 * Lists the navigation requests the step counter screen can issue, each returned as a
 * NavDirections value for a NavController. Every companion function forwards its arguments
 * unchanged to StepCounterNavigationDirections, so this class defines no destinations or argument
 * packing of its own. The set of functions matches StepCounterAgreementFragmentDirections, minus
 * that class's local action to this screen.
 */
package com.lorrolix.main.ui.stepcounter

import androidx.navigation.NavDirections
import com.lorrolix.main.android.StepCounterNavigationDirections

/**
 * The private constructor leaves the companion object as the only entry point.
 */
public class StepCounterFragmentDirections private constructor() {
  public companion object {
    public fun actionHomepage(): NavDirections =
        StepCounterNavigationDirections.actionHomepage()

    public fun actionNotification(): NavDirections =
        StepCounterNavigationDirections.actionNotification()

    public fun actionChatbotFragment(): NavDirections =
        StepCounterNavigationDirections.actionChatbotFragment()

    /**
     * If the caller leaves out every argument, this forwards null, null and false in that order.
     */
    public fun actionWebviewFragment(
      url: String? = null,
      name: String? = null,
      isExternal: Boolean = false,
    ): NavDirections = StepCounterNavigationDirections.actionWebviewFragment(url, name, isExternal)

    public fun actionProfileFragment(): NavDirections =
        StepCounterNavigationDirections.actionProfileFragment()

    public fun actionProfileSettings(): NavDirections =
        StepCounterNavigationDirections.actionProfileSettings()

    public fun actionOfferBlackFragment(): NavDirections =
        StepCounterNavigationDirections.actionOfferBlackFragment()

    public fun actionSearchFragment(query: String? = null): NavDirections =
        StepCounterNavigationDirections.actionSearchFragment(query)

    public fun actionOfferBlackCitySelectionFragment(): NavDirections =
        StepCounterNavigationDirections.actionOfferBlackCitySelectionFragment()

    public fun actionOfferBlackPackagesFragment(): NavDirections =
        StepCounterNavigationDirections.actionOfferBlackPackagesFragment()

    public fun actionExtraPackageAgreementFragment(offerId: String): NavDirections =
        StepCounterNavigationDirections.actionExtraPackageAgreementFragment(offerId)

    /**
     * privilegeId is nullable but has no default, so callers must pass it explicitly, even as
     * null. The three later values default to null.
     */
    public fun actionPrivilegeDetailFragment(
      privilegeId: String?,
      imageUrl: String? = null,
      privilegeDescription: String? = null,
      categoryName: String? = null,
    ): NavDirections = StepCounterNavigationDirections.actionPrivilegeDetailFragment(privilegeId,
        imageUrl, privilegeDescription, categoryName)

    /**
     * categoryId must be given, even as null, while categoryName may be omitted.
     */
    public fun actionPrivilegeListFragment(categoryId: String?, categoryName: String? = null):
        NavDirections = StepCounterNavigationDirections.actionPrivilegeListFragment(categoryId,
        categoryName)

    /**
     * shouldShownIntro has no default because StepCounterIntroFragmentArgs treats that key as
     * required.
     */
    public fun actionStepCounterNavigation(shouldShownIntro: Boolean, lastDate: String? = null):
        NavDirections = StepCounterNavigationDirections.actionStepCounterNavigation(shouldShownIntro,
        lastDate)

    /**
     * Both counts are required plain Ints and are forwarded without any range check.
     */
    public fun actionStepCounterDialog(stepCount: Int, goalCount: Int): NavDirections =
        StepCounterNavigationDirections.actionStepCounterDialog(stepCount, goalCount)

    public fun actionStepCounterEarnedDialog(): NavDirections =
        StepCounterNavigationDirections.actionStepCounterEarnedDialog()

    public fun actionBillsFragment(): NavDirections =
        StepCounterNavigationDirections.actionBillsFragment()

    public fun actionRemainingFragment(): NavDirections =
        StepCounterNavigationDirections.actionRemainingFragment()

    /**
     * The parameter is named extrapackageId here but type in
     * StepCounterAgreementFragmentDirections. A call using a named argument therefore compiles
     * against only one of the two classes, although both forward the value in the same position.
     */
    public fun actionQrCode(extrapackageId: String?): NavDirections =
        StepCounterNavigationDirections.actionQrCode(extrapackageId)

    /**
     * Only isSuccess has a default, 0. The three strings must be passed, even as null.
     */
    public fun actionQrRota(
      rota: String?,
      message: String?,
      errorMessage: String?,
      isSuccess: Int = 0,
    ): NavDirections = StepCounterNavigationDirections.actionQrRota(rota, message, errorMessage,
        isSuccess)

    /**
     * Calling with no argument forwards a null earnedPoint.
     */
    public fun actionQrRotaEarnedDialog(earnedPoint: String? = null): NavDirections =
        StepCounterNavigationDirections.actionQrRotaEarnedDialog(earnedPoint)

    public fun actionAgreementFragment(): NavDirections =
        StepCounterNavigationDirections.actionAgreementFragment()

    public fun actionBirthdayfragment(): NavDirections =
        StepCounterNavigationDirections.actionBirthdayfragment()
  }
}
