/*
 * Gives the privilege detail screen its navigation actions. Each one forwards its arguments
 * unchanged to the same-named function of NavGraphDirections and returns the NavDirections built
 * there. Every parameter is passed on explicitly, so the defaults declared here decide what an
 * omitted argument becomes.
 */
package com.lorrolix.main.ui.privilegeDetail

import androidx.navigation.NavDirections

import com.lorrolix.main.android.NavGraphDirections

/**
 * The private constructor leaves the class with no instances, so callers use only the companion
 * functions.
 */
class PrivilegeDetailFragmentDirections private constructor() {
  companion object {
    fun actionOfferBlackFragment(): NavDirections = NavGraphDirections.actionOfferBlackFragment()

    fun actionNotification(): NavDirections = NavGraphDirections.actionNotification()

    fun actionAgreementFragment(): NavDirections = NavGraphDirections.actionAgreementFragment()

    /**
     * offerId is required and has no default.
     */
    fun actionExtraPackageAgreementFragment(offerId: String): NavDirections =
        NavGraphDirections.actionExtraPackageAgreementFragment(offerId)

    /**
     * showHistory must be given, while fromScreen falls back to null.
     */
    fun actionStepCounterNavigation(showHistory: Boolean, fromScreen: String? = null): NavDirections {
      return NavGraphDirections.actionStepCounterNavigation(showHistory, fromScreen)
    }

    fun actionOfferBlackCitySelectionFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackCitySelectionFragment()

    fun actionQrCode(qrCodeText: String): NavDirections = NavGraphDirections.actionQrCode(qrCodeText)

    /**
     * Omitting appSlogan sends 0, and the three strings are required.
     */
    fun actionQrRota(
      qrRotaType: String,
      imageUrl: String,
      videoUrl: String,
      appSlogan: Int = 0
    ): NavDirections = NavGraphDirections.actionQrRota(qrRotaType, imageUrl, videoUrl, appSlogan)

    fun actionQrRotaEarnedDialog(qrRotaEarned: String? = null): NavDirections =
        NavGraphDirections.actionQrRotaEarnedDialog(qrRotaEarned)

    /**
     * steps and startTime are both required Ints with no defaults.
     */
    fun actionStepCounterDialog(steps: Int, startTime: Int): NavDirections =
        NavGraphDirections.actionStepCounterDialog(steps, startTime)

    fun actionStepCounterEarnedDialog(): NavDirections = NavGraphDirections.actionStepCounterEarnedDialog()

    fun actionHomepage(): NavDirections = NavGraphDirections.actionHomepage()

    fun actionBirthdayfragment(): NavDirections = NavGraphDirections.actionBirthdayfragment()

    fun actionRemainingFragment(): NavDirections = NavGraphDirections.actionRemainingFragment()

    fun actionProfileSettings(): NavDirections = NavGraphDirections.actionProfileSettings()

    /**
     * A call with no arguments sends url null, urlType null and fromUserType false.
     */
    fun actionWebviewFragment(
      url: String? = null,
      urlType: String? = null,
      fromUserType: Boolean = false
    ): NavDirections = NavGraphDirections.actionWebviewFragment(url, urlType, fromUserType)

    fun actionBillsFragment(): NavDirections = NavGraphDirections.actionBillsFragment()

    fun actionProfileFragment(): NavDirections = NavGraphDirections.actionProfileFragment()

    fun actionSearchFragment(searchName: String? = null): NavDirections =
        NavGraphDirections.actionSearchFragment(searchName)

    /**
     * These parameters match PrivilegeDetailFragmentArgs. urlPostfix stays non-null because
     * fromBundle there rejects a missing or null value.
     */
    fun actionPrivilegeDetailFragment(
      urlPostfix: String,
      categoryName: String? = null,
      screenName: String? = null,
      categoryId: String? = null
    ): NavDirections = NavGraphDirections.actionPrivilegeDetailFragment(urlPostfix, categoryName,
        screenName, categoryId)

    fun actionChatbotFragment(): NavDirections = NavGraphDirections.actionChatbotFragment()

    fun actionOfferBlackPackagesFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackPackagesFragment()

    /**
     * urlPostfix is required, while categoryName may be omitted and then becomes null.
     */
    fun actionPrivilegeListFragment(urlPostfix: String, categoryName: String? = null): NavDirections =
        NavGraphDirections.actionPrivilegeListFragment(urlPostfix, categoryName)
  }
}
