/*
 * Gives the chatbot screen a set of navigation actions, each of which forwards its arguments
 * unchanged to the NavGraphDirections function of the same name. Every function returns a
 * NavDirections for NavController.navigate, and the parameter defaults declared here apply before
 * the values are passed on. No state is kept, so the calls can be made in any order.
 */
package com.lorrolix.main.ui.home

import androidx.navigation.NavDirections
import com.lorrolix.main.android.NavGraphDirections

/**
 * The private constructor means the class is only used through its companion object.
 */
class ChatbotFragmentDirections private constructor() {
  public companion object {
    /**
     * The two counts are passed in this order, so actionStepCounterDialog(3000, 10000) means 3000
     * steps out of a target of 10000; swapping them still compiles.
     */
    public fun actionStepCounterDialog(
      stepCount: Int,
      targetStepCount: Int,
    ): NavDirections = NavGraphDirections.actionStepCounterDialog(stepCount, targetStepCount)

    public fun actionStepCounterEarnedDialog(): NavDirections =
        NavGraphDirections.actionStepCounterEarnedDialog()

    /**
     * Calling this without a transactionId forwards null.
     */
    public fun actionStepCounterNavigation(
      withAnimation: Boolean,
      transactionId: String? = null,
    ): NavDirections = NavGraphDirections.actionStepCounterNavigation(withAnimation, transactionId)

    /**
     * All three strings may be null, and state falls back to 0 when it is omitted.
     */
    public fun actionQrRota(
      qrTxt: String?,
      title: String?,
      desc: String?,
      state: Int = 0,
    ): NavDirections = NavGraphDirections.actionQrRota(qrTxt, title, desc, state)

    public fun actionQrRotaEarnedDialog(text: String? = null): NavDirections =
        NavGraphDirections.actionQrRotaEarnedDialog(text)

    public fun actionAgreementFragment(): NavDirections =
        NavGraphDirections.actionAgreementFragment()

    public fun actionChatbotFragment(): NavDirections = NavGraphDirections.actionChatbotFragment()

    public fun actionBirthdayfragment(): NavDirections =
        NavGraphDirections.actionBirthdayfragment()

    public fun actionOfferBlackFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackFragment()

    public fun actionOfferBlackCitySelectionFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackCitySelectionFragment()

    public fun actionOfferBlackPackagesFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackPackagesFragment()

    /**
     * offerId is the only required non-null argument in this class.
     */
    public fun actionExtraPackageAgreementFragment(offerId: String): NavDirections =
        NavGraphDirections.actionExtraPackageAgreementFragment(offerId)

    public fun actionHomepage(): NavDirections = NavGraphDirections.actionHomepage()

    public fun actionPrivilegeListFragment(
      privilegeId: String?,
      title: String? = null,
    ): NavDirections = NavGraphDirections.actionPrivilegeListFragment(privilegeId, title)

    /**
     * The four parameters are all String?, so passing them in the wrong order compiles without any
     * error; named arguments keep openLawyerFragment, title and activityPage apart.
     */
    public fun actionPrivilegeDetailFragment(
      privilegeId: String?,
      openLawyerFragment: String? = null,
      title: String? = null,
      activityPage: String? = null,
    ): NavDirections = NavGraphDirections.actionPrivilegeDetailFragment(privilegeId,
        openLawyerFragment, title, activityPage)

    public fun actionBillsFragment(): NavDirections = NavGraphDirections.actionBillsFragment()

    public fun actionRemainingFragment(): NavDirections =
        NavGraphDirections.actionRemainingFragment()

    public fun actionSearchFragment(query: String? = null): NavDirections =
        NavGraphDirections.actionSearchFragment(query)

    public fun actionProfileFragment(): NavDirections = NavGraphDirections.actionProfileFragment()

    /**
     * code has no default, so the caller must pass it, although null is accepted.
     */
    public fun actionQrCode(code: String?): NavDirections = NavGraphDirections.actionQrCode(code)

    public fun actionProfileSettings(): NavDirections =
        NavGraphDirections.actionProfileSettings()

    public fun actionNotification(): NavDirections = NavGraphDirections.actionNotification()

    /**
     * With every default left in place, actionWebviewFragment() forwards a null URL, a null token
     * and useCustomUserAgent set to false.
     */
    public fun actionWebviewFragment(
      processUrl: String? = null,
      userToken: String? = null,
      useCustomUserAgent: Boolean = false,
    ): NavDirections = NavGraphDirections.actionWebviewFragment(processUrl, userToken,
        useCustomUserAgent)
  }
}
