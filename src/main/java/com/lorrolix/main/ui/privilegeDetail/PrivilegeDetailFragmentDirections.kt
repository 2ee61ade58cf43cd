package com.lorrolix.main.ui.privilegeDetail

import navigation.ScreenDirections

import com.lorrolix.main.android.NavGraphDirections

/**
 * Holds only a companion object of navigation actions; the private constructor stops it being
 * instantiated.
 */
class PrivilegeDetailFragmentDirections private constructor() {
  companion object {
    /**
     * Every action here forwards to NavGraphDirections, so these destinations are shared
     * graph-level actions, not ones specific to this screen.
     */
    fun actionOfferBlackFragment(): ScreenDirections = NavGraphDirections.actionOfferBlackFragment()

    fun actionNotification(): ScreenDirections = NavGraphDirections.actionNotification()

    fun actionAgreementFragment(): ScreenDirections = NavGraphDirections.actionAgreementFragment()

    /**
     * offerId has no default, so callers must always supply it.
     */
    fun actionExtraPackageAgreementFragment(offerId: String): ScreenDirections =
        NavGraphDirections.actionExtraPackageAgreementFragment(offerId)

    /**
     * fromScreen defaults to null, so callers may pass only showHistory.
     */
    fun actionStepCounterNavigation(showHistory: Boolean, fromScreen: String? = null): ScreenDirections {
      return NavGraphDirections.actionStepCounterNavigation(showHistory, fromScreen)
    }

    fun actionOfferBlackCitySelectionFragment(): ScreenDirections =
        NavGraphDirections.actionOfferBlackCitySelectionFragment()

    fun actionQrCode(qrCodeText: String): ScreenDirections = NavGraphDirections.actionQrCode(qrCodeText)

    /**
     * appSlogan defaults to 0 when omitted; the three string arguments have no default and are
     * required.
     */
    fun actionQrRota(
      qrRotaType: String,
      imageUrl: String,
      videoUrl: String,
      appSlogan: Int = 0
    ): ScreenDirections = NavGraphDirections.actionQrRota(qrRotaType, imageUrl, videoUrl, appSlogan)

    fun actionQrRotaEarnedDialog(qrRotaEarned: String? = null): ScreenDirections =
        NavGraphDirections.actionQrRotaEarnedDialog(qrRotaEarned)

    fun actionStepCounterDialog(steps: Int, startTime: Int): ScreenDirections =
        NavGraphDirections.actionStepCounterDialog(steps, startTime)

    fun actionStepCounterEarnedDialog(): ScreenDirections = NavGraphDirections.actionStepCounterEarnedDialog()

    fun actionHomepage(): ScreenDirections = NavGraphDirections.actionHomepage()

    fun actionBirthdayfragment(): ScreenDirections = NavGraphDirections.actionBirthdayfragment()

    fun actionRemainingFragment(): ScreenDirections = NavGraphDirections.actionRemainingFragment()

    fun actionProfileSettings(): ScreenDirections = NavGraphDirections.actionProfileSettings()

    /**
     * All three parameters have defaults, so calling with no arguments navigates with url and
     * urlType null and fromUserType false.
     */
    fun actionWebviewFragment(
      url: String? = null,
      urlType: String? = null,
      fromUserType: Boolean = false
    ): ScreenDirections = NavGraphDirections.actionWebviewFragment(url, urlType, fromUserType)

    fun actionBillsFragment(): ScreenDirections = NavGraphDirections.actionBillsFragment()

    fun actionProfileFragment(): ScreenDirections = NavGraphDirections.actionProfileFragment()

    fun actionSearchFragment(searchName: String? = null): ScreenDirections =
        NavGraphDirections.actionSearchFragment(searchName)

    /**
     * Parameter order must match NavGraphDirections and PrivilegeDetailFragmentArgs; only
     * urlPostfix is required, matching the non-null check in fromBundle.
     */
    fun actionPrivilegeDetailFragment(
      urlPostfix: String,
      categoryName: String? = null,
      screenName: String? = null,
      categoryId: String? = null
    ): ScreenDirections = NavGraphDirections.actionPrivilegeDetailFragment(urlPostfix, categoryName,
        screenName, categoryId)

    fun actionChatbotFragment(): ScreenDirections = NavGraphDirections.actionChatbotFragment()

    fun actionOfferBlackPackagesFragment(): ScreenDirections =
        NavGraphDirections.actionOfferBlackPackagesFragment()

    /**
     * urlPostfix is required here as well; categoryName defaults to null.
     */
    fun actionPrivilegeListFragment(urlPostfix: String, categoryName: String? = null): ScreenDirections =
        NavGraphDirections.actionPrivilegeListFragment(urlPostfix, categoryName)
  }
}
