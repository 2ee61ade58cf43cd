/*
 * Lists the navigation graph's global actions as they can be started from the QR code screen. Each
 * function passes its arguments unchanged to the function of the same name on NavGraphDirections
 * and returns the NavDirections it gets back. The private constructor means callers use only the
 * companion functions. Defaults declared here, such as null strings, 0 and false, apply when a
 * caller leaves an argument out.
 */
package com.lorrolix.main.ui.qrCode

import androidx.navigation.NavDirections
import com.lorrolix.main.android.NavGraphDirections

class QrCodeFragmentDirections private constructor() {
  public companion object {
    public fun actionPrivilegeDetailFragment(
      privilegeId: String?,
      title: String? = null,
      shortDescription: String? = null,
      publishDate: String? = null,
    ): NavDirections =
        NavGraphDirections.actionPrivilegeDetailFragment(privilegeId, title, shortDescription,
            publishDate)

    public fun actionSearchFragment(mode: String? = null): NavDirections =
        NavGraphDirections.actionSearchFragment(mode)

    /**
     * Both counts are required Ints with no default, so callers must supply today's steps and the
     * reward.
     */
    public fun actionStepCounterDialog(todaySteps: Int, reward: Int): NavDirections =
        NavGraphDirections.actionStepCounterDialog(todaySteps, reward)

    public fun actionHomepage(): NavDirections = NavGraphDirections.actionHomepage()

    public fun actionAgreementFragment(): NavDirections = NavGraphDirections.actionAgreementFragment()

    public fun actionBillsFragment(): NavDirections = NavGraphDirections.actionBillsFragment()

    public fun actionBirthdayfragment(): NavDirections =
        NavGraphDirections.actionBirthdayfragment()

    public fun actionChatbotFragment(): NavDirections = NavGraphDirections.actionChatbotFragment()

    /**
     * offerId is non-null here, unlike most string arguments in this list.
     */
    public fun actionExtraPackageAgreementFragment(offerId: String): NavDirections =
        NavGraphDirections.actionExtraPackageAgreementFragment(offerId)

    public fun actionNotification(): NavDirections = NavGraphDirections.actionNotification()

    public fun actionOfferBlackCitySelectionFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackCitySelectionFragment()

    public fun actionOfferBlackFragment(): NavDirections = NavGraphDirections.actionOfferBlackFragment()

    public fun actionOfferBlackPackagesFragment(): NavDirections =
        NavGraphDirections.actionOfferBlackPackagesFragment()

    public fun actionPrivilegeListFragment(category: String?, title: String? = null):
        NavDirections = NavGraphDirections.actionPrivilegeListFragment(category, title)

    public fun actionProfileFragment(): NavDirections = NavGraphDirections.actionProfileFragment()

    public fun actionProfileSettings(): NavDirections = NavGraphDirections.actionProfileSettings()

    /**
     * qrNumber may be null. QrCodeFragmentArgs accepts that, and QrCodeFragment then draws no
     * code.
     */
    public fun actionQrCode(qrNumber: String?): NavDirections =
        NavGraphDirections.actionQrCode(qrNumber)

    /**
     * In this action earnedPlatinumPoint is a nullable String, while actionQrRota takes it as an
     * Int defaulting to 0.
     */
    public fun actionQrRotaEarnedDialog(earnedPlatinumPoint: String? = null): NavDirections =
        NavGraphDirections.actionQrRotaEarnedDialog(earnedPlatinumPoint)

    /**
     * brand, city and category must be passed, though each may be null. Only earnedPlatinumPoint
     * can be left out.
     */
    public fun actionQrRota(
      brand: String?,
      city: String?,
      category: String?,
      earnedPlatinumPoint: Int = 0,
    ): NavDirections = NavGraphDirections.actionQrRota(brand, city, category, earnedPlatinumPoint)

    public fun actionRemainingFragment(): NavDirections =
        NavGraphDirections.actionRemainingFragment()

    public fun actionStepCounterEarnedDialog(): NavDirections =
        NavGraphDirections.actionStepCounterEarnedDialog()

    /**
     * isGranted must always be given, while reward defaults to null.
     */
    public fun actionStepCounterNavigation(isGranted: Boolean, reward: String? = null):
        NavDirections = NavGraphDirections.actionStepCounterNavigation(isGranted, reward)

    /**
     * Every argument here has a default, so actionWebviewFragment() passes null term and url with
     * platformOption false.
     */
    public fun actionWebviewFragment(
      term: String? = null,
      url: String? = null,
      platformOption: Boolean = false,
    ): NavDirections = NavGraphDirections.actionWebviewFragment(term, url, platformOption)
  }
}
