/*
 * Builds the navigation requests that the step counter agreement screen can issue. Each companion
 * function returns a NavDirections value, and a NavController reads its actionId and arguments to
 * perform the move. All but the last function pass their parameters unchanged to
 * StepCounterNavigationDirections, so the destinations and argument packing for those calls are
 * defined there. The last function builds the one action local to this screen. Its Bundle carries
 * lastStepDate under the same key that StepCounterFragmentArgs reads back, which ties the two
 * classes together.
 */
package com.lorrolix.main.ui.stepcounter

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorrolix.main.android.R
import com.lorrolix.main.android.StepCounterNavigationDirections

/**
 * The private constructor blocks instances, so callers can reach this class only through its
 * companion object.
 */
public class StepCounterAgreementFragmentDirections private constructor() {
  /**
   * Equality and hashCode come from lastStepDate alone, since actionId is declared in the body.
   * Two requests with the same date therefore compare equal.
   */
  public data class ActionStepCounterAgreementFragmentToStepCounterFragment(
    public val lastStepDate: String? = null,
  ) : NavDirections {
    /**
     * Fixed resource id of the action to the step counter screen, the same for every instance.
     */
    public override val actionId: Int =
        R.id.action_stepCounterAgreementFragment_to_stepCounterFragment

    /**
     * A new Bundle is built on each read, so a caller that changes the returned Bundle does not
     * alter later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString stores the key even when lastStepDate is null.
        // StepCounterFragmentArgs.fromBundle then finds the key and reads null, the same result as
        // its missing-key branch.
        result.putString("lastStepDate", this.lastStepDate)
        return result
      }
  }

  public companion object {
    public fun actionHomepage(): NavDirections =
        StepCounterNavigationDirections.actionHomepage()

    public fun actionNotification(): NavDirections =
        StepCounterNavigationDirections.actionNotification()

    public fun actionChatbotFragment(): NavDirections =
        StepCounterNavigationDirections.actionChatbotFragment()

    /**
     * With the defaults, a call with no arguments forwards null, null, false in that order.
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

    /**
     * offerId is non-null and has no default, so each caller must supply it.
     */
    public fun actionExtraPackageAgreementFragment(offerId: String): NavDirections =
        StepCounterNavigationDirections.actionExtraPackageAgreementFragment(offerId)

    public fun actionPrivilegeDetailFragment(
      privilegeId: String?,
      imageUrl: String? = null,
      privilegeDescription: String? = null,
      categoryName: String? = null,
    ): NavDirections = StepCounterNavigationDirections.actionPrivilegeDetailFragment(privilegeId,
        imageUrl, privilegeDescription, categoryName)

    public fun actionPrivilegeListFragment(categoryId: String?, categoryName: String? = null):
        NavDirections = StepCounterNavigationDirections.actionPrivilegeListFragment(categoryId,
        categoryName)

    /**
     * The parameter names match StepCounterIntroFragmentArgs, where shouldShownIntro is the
     * required field. It has no default here either.
     */
    public fun actionStepCounterNavigation(shouldShownIntro: Boolean, lastDate: String? = null):
        NavDirections = StepCounterNavigationDirections.actionStepCounterNavigation(shouldShownIntro,
        lastDate)

    public fun actionStepCounterDialog(stepCount: Int, goalCount: Int): NavDirections =
        StepCounterNavigationDirections.actionStepCounterDialog(stepCount, goalCount)

    public fun actionStepCounterEarnedDialog(): NavDirections =
        StepCounterNavigationDirections.actionStepCounterEarnedDialog()

    public fun actionBillsFragment(): NavDirections =
        StepCounterNavigationDirections.actionBillsFragment()

    public fun actionRemainingFragment(): NavDirections =
        StepCounterNavigationDirections.actionRemainingFragment()

    public fun actionQrCode(type: String?): NavDirections =
        StepCounterNavigationDirections.actionQrCode(type)

    /**
     * rota, message and errorMessage have no defaults and must be passed, even as null. isSuccess
     * falls back to 0.
     */
    public fun actionQrRota(
      rota: String?,
      message: String?,
      errorMessage: String?,
      isSuccess: Int = 0,
    ): NavDirections = StepCounterNavigationDirections.actionQrRota(rota, message, errorMessage,
        isSuccess)

    public fun actionQrRotaEarnedDialog(earnedPoint: String? = null): NavDirections =
        StepCounterNavigationDirections.actionQrRotaEarnedDialog(earnedPoint)

    public fun actionAgreementFragment(): NavDirections =
        StepCounterNavigationDirections.actionAgreementFragment()

    public fun actionBirthdayfragment(): NavDirections =
        StepCounterNavigationDirections.actionBirthdayfragment()

    /**
     * Unlike every other companion function, this one builds the local action class instead of
     * delegating. lastStepDate defaults to null.
     */
    public fun actionStepCounterAgreementFragmentToStepCounterFragment(lastStepDate: String? = null):
        NavDirections = ActionStepCounterAgreementFragmentToStepCounterFragment(lastStepDate)
  }
}
