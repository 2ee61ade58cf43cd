/*
 * Lists the navigation actions reachable from the QR rota screen. Each member passes its arguments
 * unchanged to the NavGraphDirections function of the same name and returns the NavDirections it
 * gets back, so nothing here names a destination or builds a bundle. Default values on optional
 * parameters are filled in at this layer before the call is forwarded, so a caller that omits one
 * still sends an explicit null, false or 0.
 */
package com.lorrolix.main.ui.qrrota

import androidx.navigation.NavDirections
import com.lorrolix.main.android.NavGraphDirections

/**
 * With a private constructor and only companion members, the class is never instantiated and
 * callers use it as QrRotaFragmentDirections.actionX().
 */
public class QrRotaFragmentDirections private constructor() {
  public companion object {
    public fun actionAgreementFragment(): NavDirections =
        NavGraphDirections.actionAgreementFragment()

    public fun actionBillsFragment(): NavDirections =
        NavGraphDirections.actionBillsFragment()

    public fun actionBirthdayfragment(): NavDirections =
        NavGraphDirections.actionBirthdayfragment()

    public fun actionChatbotFragment(): NavDirections =
        NavGraphDirections.actionChatbotFragment()

    /**
     * offerId is non-null, unlike the other string arguments here, so a caller must already have
     * an id before navigating.
     */
    public fun actionExtraPackageAgreementFragment(offerId: String): NavDirections =
        NavGraphDirections.actionExtraPackageAgreementFragment(offerId)

    public fun actionHomepage(): NavDirections =
        NavGraphDirections.actionHomepage()

    public fun actionNotification(): NavDirections =
        NavGraphDirections.actionNotification()

    public fun actionOfferBlackCitySelectionFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackCitySelectionFragment()

    public fun actionOfferBlackFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackFragment()

    public fun actionOfferBlackPackagesFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackPackagesFragment()

    /**
     * Only privilegeId must be supplied; for example, actionPrivilegeDetailFragment("42") forwards
     * "42" with null categoryId, title and source.
     */
    public fun actionPrivilegeDetailFragment(
      privilegeId: String?,
      categoryId: String? = null,
      title: String? = null,
      source: String? = null
    ): NavDirections =
        NavGraphDirections.actionPrivilegeDetailFragment(privilegeId, categoryId, title, source)

    public fun actionPrivilegeListFragment(categoryId: String?, title: String? = null): NavDirections =
        NavGraphDirections.actionPrivilegeListFragment(categoryId, title)

    public fun actionProfileFragment(): NavDirections =
        NavGraphDirections.actionProfileFragment()

    public fun actionProfileSettings(): NavDirections =
        NavGraphDirections.actionProfileSettings()

    public fun actionQrCode(code: String?): NavDirections =
        NavGraphDirections.actionQrCode(code)

    /**
     * The parameter order and the completedStep default of 0 match QrRotaFragmentArgs, which reads
     * these same four values on the receiving side.
     */
    public fun actionQrRota(
      title: String?,
      desc: String?,
      urlPostfix: String?,
      completedStep: Int = 0
    ): NavDirections =
        NavGraphDirections.actionQrRota(title, desc, urlPostfix, completedStep)

    /**
     * Called with no argument, it forwards a null message.
     */
    public fun actionQrRotaEarnedDialog(message: String? = null): NavDirections =
        NavGraphDirections.actionQrRotaEarnedDialog(message)

    public fun actionRemainingFragment(): NavDirections =
        NavGraphDirections.actionRemainingFragment()

    public fun actionSearchFragment(query: String? = null): NavDirections =
        NavGraphDirections.actionSearchFragment(query)

    /**
     * Neither count has a default, and the values are forwarded without any check that stepCount
     * stays within targetStep.
     */
    public fun actionStepCounterDialog(stepCount: Int, targetStep: Int): NavDirections =
        NavGraphDirections.actionStepCounterDialog(stepCount, targetStep)

    public fun actionStepCounterEarnedDialog(): NavDirections =
        NavGraphDirections.actionStepCounterEarnedDialog()

    /**
     * autoStart must always be given, while source defaults to null.
     */
    public fun actionStepCounterNavigation(autoStart: Boolean, source: String? = null): NavDirections =
        NavGraphDirections.actionStepCounterNavigation(autoStart, source)

    /**
     * Every parameter has a default, so actionWebviewFragment() forwards a null url and title with
     * showToolbar set to false.
     */
    public fun actionWebviewFragment(
      url: String? = null,
      title: String? = null,
      showToolbar: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionWebviewFragment(url, title, showToolbar)
  }
}
