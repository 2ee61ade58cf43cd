/*
 * Lists the navigation actions reachable from the splash screen. The first two belong only to the
 * splash screen: they are built directly from action resource ids, take no arguments, and lead to
 * onboarding or login. Every later member forwards its arguments unchanged to the
 * NavGraphDirections function of the same name, like the members of QrRotaFragmentDirections.
 * Defaults on optional parameters apply here before forwarding.
 */
package com.lorrolix.main.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorrolix.main.android.NavGraphDirections
import com.lorrolix.main.android.R

/**
 * The constructor is private, so callers reach the actions only through the companion object.
 */
public class SplashFragmentDirections private constructor() {
  public companion object {
    /**
     * ActionOnlyNavDirections holds just the action id and an empty argument bundle, so the
     * onboarding destination receives no arguments from this call.
     */
    public fun actionSplashFragmentToOnboardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_onboardingFragment)

    /**
     * This works the same way as the onboarding action: the login destination gets the action id
     * of the splash-to-login transition and no arguments.
     */
    public fun actionSplashFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment)

    /**
     * From here on the members match those of QrRotaFragmentDirections one for one, so a change to
     * a shared action's parameters must be made in both holders and in NavGraphDirections.
     */
    public fun actionAgreementFragment(): NavDirections =
        NavGraphDirections.actionAgreementFragment()

    public fun actionBillsFragment(): NavDirections =
        NavGraphDirections.actionBillsFragment()

    public fun actionBirthdayfragment(): NavDirections =
        NavGraphDirections.actionBirthdayfragment()

    public fun actionChatbotFragment(): NavDirections =
        NavGraphDirections.actionChatbotFragment()

    /**
     * offerId has no default and cannot be null.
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
     * privilegeId is required but may be null; the other three arguments default to null.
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
     * completedStep defaults to 0, the same fallback that QrRotaFragmentArgs.fromBundle applies
     * when the key is missing.
     */
    public fun actionQrRota(
      title: String?,
      desc: String?,
      urlPostfix: String?,
      completedStep: Int = 0
    ): NavDirections =
        NavGraphDirections.actionQrRota(title, desc, urlPostfix, completedStep)

    public fun actionQrRotaEarnedDialog(message: String? = null): NavDirections =
        NavGraphDirections.actionQrRotaEarnedDialog(message)

    public fun actionRemainingFragment(): NavDirections =
        NavGraphDirections.actionRemainingFragment()

    public fun actionSearchFragment(query: String? = null): NavDirections =
        NavGraphDirections.actionSearchFragment(query)

    /**
     * Both counts are required ints and are forwarded as given.
     */
    public fun actionStepCounterDialog(stepCount: Int, targetStep: Int): NavDirections =
        NavGraphDirections.actionStepCounterDialog(stepCount, targetStep)

    public fun actionStepCounterEarnedDialog(): NavDirections =
        NavGraphDirections.actionStepCounterEarnedDialog()

    public fun actionStepCounterNavigation(autoStart: Boolean, source: String? = null): NavDirections =
        NavGraphDirections.actionStepCounterNavigation(autoStart, source)

    /**
     * With all defaults, the call forwards a null url, a null title and showToolbar false.
     */
    public fun actionWebviewFragment(
      url: String? = null,
      title: String? = null,
      showToolbar: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionWebviewFragment(url, title, showToolbar)
  }
}
