/*
 * Supplies NavDirections for every destination reachable from the step counter intro screen. Two
 * actions belong to the intro fragment itself and are built here from its own action ids. All the
 * others forward unchanged to StepCounterNavigationDirections with the same parameters and
 * defaults, so callers reach those shared actions through this one class. The nested data class is
 * the only local action that carries an argument, and it packs that value into a Bundle when
 * navigation reads it.
 */
package com.lorrolix.main.ui.stepcounter

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorrolix.main.android.R
import com.lorrolix.main.android.StepCounterNavigationDirections

/**
 * The constructor is private, so the class is never instantiated and callers use only the
 * companion functions.
 */
class StepCounterIntroFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections sends an empty argument set, so the agreement destination
         * receives nothing from this action.
         */
        fun actionStepCounterIntroFragmentToStepCounterAgreementFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_stepCounterIntroFragment_to_stepCounterAgreementFragment)

        /**
         * Each forwarder from here on returns whatever StepCounterNavigationDirections builds
         * under the same name, so its parameters must stay in step with that signature.
         */
        fun actionAgreementFragment() = StepCounterNavigationDirections.actionAgreementFragment()

        fun actionBillsFragment() = StepCounterNavigationDirections.actionBillsFragment()

        fun actionBirthdayfragment() = StepCounterNavigationDirections.actionBirthdayfragment()

        fun actionChatbotFragment() = StepCounterNavigationDirections.actionChatbotFragment()

        fun actionExtraPackageAgreementFragment(offerId: String) =
            StepCounterNavigationDirections.actionExtraPackageAgreementFragment(offerId)

        fun actionHomepage() = StepCounterNavigationDirections.actionHomepage()

        fun actionNotification() = StepCounterNavigationDirections.actionNotification()

        fun actionOfferBlackCitySelectionFragment() =
            StepCounterNavigationDirections.actionOfferBlackCitySelectionFragment()

        fun actionOfferBlackFragment() = StepCounterNavigationDirections.actionOfferBlackFragment()

        fun actionOfferBlackPackagesFragment() =
            StepCounterNavigationDirections.actionOfferBlackPackagesFragment()

        fun actionPrivilegeDetailFragment(
            id: String?,
            title: String? = null,
            subtitle: String? = null,
            description: String? = null
        ) = StepCounterNavigationDirections.actionPrivilegeDetailFragment(
            id,
            title,
            subtitle,
            description
        )

        fun actionPrivilegeListFragment(type: String?, title: String? = null) =
            StepCounterNavigationDirections.actionPrivilegeListFragment(type, title)

        fun actionProfileFragment() = StepCounterNavigationDirections.actionProfileFragment()

        fun actionProfileSettings() = StepCounterNavigationDirections.actionProfileSettings()

        fun actionQrCode(code: String?) = StepCounterNavigationDirections.actionQrCode(code)

        /**
         * duration becomes 0 when omitted and is passed on unchanged with the three nullable
         * strings.
         */
        fun actionQrRota(code: String?, phoneBrand: String?, phoneModel: String?, duration: Int = 0) =
            StepCounterNavigationDirections.actionQrRota(code, phoneBrand, phoneModel, duration)

        fun actionQrRotaEarnedDialog(gift: String? = null) =
            StepCounterNavigationDirections.actionQrRotaEarnedDialog(gift)

        fun actionRemainingFragment() = StepCounterNavigationDirections.actionRemainingFragment()

        fun actionSearchFragment(search: String? = null) =
            StepCounterNavigationDirections.actionSearchFragment(search)

        fun actionStepCounterDialog(todayStep: Int, numberOfLap: Int) =
            StepCounterNavigationDirections.actionStepCounterDialog(
                todayStep, numberOfLap
            )

        fun actionStepCounterEarnedDialog() =
            StepCounterNavigationDirections.actionStepCounterEarnedDialog()

        /**
         * Unlike the forwarders, this builds the local data class, so its action id and Bundle key
         * come from this file.
         */
        fun actionStepCounterIntroFragmentToStepCounterFragment(lastStepDate: String? = null): NavDirections =
            ActionStepCounterIntroFragmentToStepCounterFragment(lastStepDate)

        fun actionStepCounterNavigation(showHome: Boolean, lastStepDate: String? = null) =
            StepCounterNavigationDirections.actionStepCounterNavigation(showHome, lastStepDate)

        fun actionWebviewFragment(
            url: String? = null,
            type: String? = null,
            showHome: Boolean = false
        ) = StepCounterNavigationDirections.actionWebviewFragment(url, type, showHome)
    }

    /**
     * As a data class, two instances with the same lastStepDate compare equal.
     */
    data class ActionStepCounterIntroFragmentToStepCounterFragment(
        val lastStepDate: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_stepCounterIntroFragment_to_stepCounterFragment

        /**
         * A new Bundle is built on every read of arguments.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key is always written, even when lastStepDate is null, so the destination
                // finds the key present with a null value.
                result.putString("lastStepDate", lastStepDate)
                return result
            }
    }
}
