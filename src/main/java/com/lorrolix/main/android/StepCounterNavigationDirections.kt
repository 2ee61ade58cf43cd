/*
 * Builds navigation actions by forwarding each call, with the same arguments, to the matching
 * NavGraphDirections function, so callers can ask for any destination through this one class. Only
 * the companion functions are meant to be used. Where a parameter has a default here, callers can
 * leave it out and the default is what gets forwarded.
 */
package com.lorrolix.main.android

/**
 * The private constructor stops instances from being made, so every call goes through the
 * companion object.
 */
class StepCounterNavigationDirections private constructor() {
    companion object {
        fun actionAgreementFragment() = NavGraphDirections.actionAgreementFragment()

        fun actionBillsFragment() = NavGraphDirections.actionBillsFragment()

        fun actionBirthdayfragment() = NavGraphDirections.actionBirthdayfragment()

        fun actionChatbotFragment() = NavGraphDirections.actionChatbotFragment()

        fun actionExtraPackageAgreementFragment(offerId: String) = NavGraphDirections.actionExtraPackageAgreementFragment(offerId)

        fun actionHomepage() = NavGraphDirections.actionHomepage()

        fun actionNotification() = NavGraphDirections.actionNotification()

        fun actionOfferBlackCitySelectionFragment() = NavGraphDirections.actionOfferBlackCitySelectionFragment()

        fun actionOfferBlackFragment() = NavGraphDirections.actionOfferBlackFragment()

        fun actionOfferBlackPackagesFragment() = NavGraphDirections.actionOfferBlackPackagesFragment()

        /**
         * Only the privilege id must be given; title, description and imageUrl fall back to null
         * and are forwarded as null.
         */
        fun actionPrivilegeDetailFragment(
            privilegeId: String?,
            title: String? = null,
            description: String? = null,
            imageUrl: String? = null
        ) = NavGraphDirections.actionPrivilegeDetailFragment(privilegeId, title, description, imageUrl)

        fun actionPrivilegeListFragment(categoryId: String?, title: String? = null) =
            NavGraphDirections.actionPrivilegeListFragment(categoryId, title)

        fun actionProfileFragment() = NavGraphDirections.actionProfileFragment()

        fun actionProfileSettings() = NavGraphDirections.actionProfileSettings()

        fun actionQrCode(code: String?) = NavGraphDirections.actionQrCode(code)

        /**
         * If steps is left out, 0 is forwarded; code, title and subtitle have no defaults and must
         * be passed, even as null.
         */
        fun actionQrRota(code: String?, title: String?, subtitle: String?, steps: Int = 0) =
            NavGraphDirections.actionQrRota(code, title, subtitle, steps)

        fun actionQrRotaEarnedDialog(message: String? = null) = NavGraphDirections.actionQrRotaEarnedDialog(message)

        fun actionRemainingFragment() = NavGraphDirections.actionRemainingFragment()

        fun actionSearchFragment(query: String? = null) = NavGraphDirections.actionSearchFragment(query)

        /**
         * Both the step count and the goal must be given; neither has a default here.
         */
        fun actionStepCounterDialog(steps: Int, goal: Int) = NavGraphDirections.actionStepCounterDialog(steps, goal)

        fun actionStepCounterEarnedDialog() = NavGraphDirections.actionStepCounterEarnedDialog()

        /**
         * isEnabled is required, while source defaults to null, so
         * actionStepCounterNavigation(true) forwards (true, null).
         */
        fun actionStepCounterNavigation(
            isEnabled: Boolean,
            source: String? = null
        ) = NavGraphDirections.actionStepCounterNavigation(isEnabled, source)

        /**
         * With no arguments this forwards (null, null, false), so the destination is not treated
         * as modal unless isModal is set.
         */
        fun actionWebviewFragment(
            url: String? = null,
            title: String? = null,
            isModal: Boolean = false
        ) = NavGraphDirections.actionWebviewFragment(url, title, isModal)
    }
}
