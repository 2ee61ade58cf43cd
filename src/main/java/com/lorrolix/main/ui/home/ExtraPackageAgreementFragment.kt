/*
 * Shows an agreement screen with three web views inside an outer scroll view, an email field, a
 * consent checkbox and an approve button. populateUI sets the nav bar to idle, wires the touch
 * handling so each web view can scroll inside the outer scroll view, and configures the web views.
 * It then disables the button and attaches the checkbox and email listeners. The approve button is
 * enabled only when the checkbox is checked and the email text passes isValidEmail. Both listeners
 * re-check both conditions, so whichever input changes last decides the button state.
 */
package com.lorrolix.main.ui.home

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.FragmentExtraPackageAgreementBinding
import com.lorrolix.main.base.BaseFragment
import com.lorrolix.main.extensions.disable
import com.lorrolix.main.extensions.enabled
import com.lorrolix.main.extensions.isValidEmail
import com.lorrolix.main.extensions.manageSettings
import com.lorrolix.main.model.NavBarType

class ExtraPackageAgreementFragment :
    BaseFragment<FragmentExtraPackageAgreementBinding>(R.layout.fragment_extra_package_agreement) {


    /**
     * Runs whenever the checkbox changes. It reads the current email text instead of keeping a
     * copy, so checking the box after typing still sees the latest address. Unchecking the box
     * disables the button whatever the email holds.
     */
    private fun updateApproveButton(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked && binding?.editTextExPackageAgreementMailAdress?.text.toString().isValidEmail()) {
            binding?.buttonExPackageDialogApprove?.enabled()
        } else {
            binding?.buttonExPackageDialogApprove?.disable()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setScrollableSettings() {
        // Any touch on the outer scroll view lets the parents of all three web views intercept
        // again, which undoes a claim made by an earlier web view touch.
        binding?.scrollViewExtraPackage?.setOnTouchListener(::onScrollTouch)
        // Touching this web view tells its parent not to intercept, so drags scroll the web view's
        // own content instead of the outer page. Returning false leaves the event to the web
        // view's normal handling.
        binding?.webviewExPackageAgreementWithdrawalDesc?.setOnTouchListener { _, _ ->
            binding?.webviewExPackageAgreementWithdrawalDesc?.parent?.requestDisallowInterceptTouchEvent(
                true
            )
            false
        }

        binding?.webviewExPackageAgreementPreliminaryInformationDesc?.setOnTouchListener { _, _ ->
            binding?.webviewExPackageAgreementPreliminaryInformationDesc?.parent?.requestDisallowInterceptTouchEvent(
                true
            )
            false
        }
        // Does the same as the two lambdas above, but through a method reference.
        binding?.webviewExPackageAgreementDistanceSellingDesc?.setOnTouchListener(::distanceSellingTouch)
    }

    private fun onScrollTouch(view: View, event: MotionEvent?): Boolean {
        binding?.webviewExPackageAgreementWithdrawalDesc?.parent?.requestDisallowInterceptTouchEvent(
            false
        )
        binding?.webviewExPackageAgreementPreliminaryInformationDesc?.parent?.requestDisallowInterceptTouchEvent(
            false
        )
        binding?.webviewExPackageAgreementDistanceSellingDesc?.parent?.requestDisallowInterceptTouchEvent(
            false
        )
        // Returning false leaves the event unconsumed, so the scroll view still handles the touch
        // and scrolls normally.
        return false
    }

    private fun distanceSellingTouch(view: View, event: MotionEvent?): Boolean {
        binding?.webviewExPackageAgreementDistanceSellingDesc?.parent?.requestDisallowInterceptTouchEvent(
            true
        )
        return false
    }

    override fun populateUI() {
        mainActivityViewModel.navBarTypeLiveData.value = NavBarType.IDLE

        setScrollableSettings()
        binding?.webviewExPackageAgreementWithdrawalDesc?.manageSettings(
            "",
            platform = platform
        )

        binding?.webviewExPackageAgreementPreliminaryInformationDesc?.manageSettings(
            "",
            platform = platform
        )

        binding?.webviewExPackageAgreementDistanceSellingDesc?.manageSettings(
            "",
            platform = platform
        )

        // Starts disabled because neither listener below runs until the user edits the email or
        // toggles the checkbox.
        binding?.buttonExPackageDialogApprove?.disable()
        binding?.checkboxExPackageAgreement?.setOnCheckedChangeListener(::updateApproveButton)

        binding?.editTextExPackageAgreementMailAdress?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.d("ExtraPackageAgreementFragment", "beforeTextChanged")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.d("ExtraPackageAgreementFragment", "onTextChanged")
            }

            override fun afterTextChanged(s: Editable?) {
                // Applies the same test as updateApproveButton from the email side. For example, a
                // valid address typed while the box is unchecked keeps the button disabled, and
                // checking the box afterwards enables it through updateApproveButton.
                if (binding?.editTextExPackageAgreementMailAdress?.text.toString().isValidEmail() && binding?.checkboxExPackageAgreement?.isChecked == true) {
                    binding?.buttonExPackageDialogApprove?.enabled()
                } else {
                    binding?.buttonExPackageDialogApprove?.disable()
                }

            }

        })
    }

}
