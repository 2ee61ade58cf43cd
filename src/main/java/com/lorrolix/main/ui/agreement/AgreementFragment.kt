/*
 * Shows the user agreement text and lets the user approve it only after ticking a checkbox.
 * Approval goes through the view model, whose response flow drives the loading indicator and error
 * popups. On success it hands the outcome back as a fragment result and leaves the screen.
 */
package com.lorrolix.main.ui.agreement

import androidx.core.os.bundleOf
import com.lorrolix.main.extensions.toPopUpDialog
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.AgreementFragmentBinding
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.disable
import com.lorrolix.main.extensions.enabled
import com.lorrolix.main.extensions.showPopup
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.model.CurrentScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AgreementFragment : Hilt_AgreementFragment<AgreementFragmentBinding>(R.layout.agreement_fragment) {

    override val needsLogin: Boolean = false
    private val mViewModel: AgreementViewModel by viewModels()

    override fun onDestroy() {
        // Clears the marker set in populateUI, so the shared view model stops reporting this
        // screen once the fragment is destroyed.
        mainActivityViewModel.currenScreenLiveData.value = null
        super.onDestroy()
    }

    override fun populateUI() {
        mainActivityViewModel.currenScreenLiveData.value = CurrentScreen.USER_AGREEMENT
        imageViewBack?.click {
            findNavController().popBackStack()
        }

        binding?.apply {
            webUrl = this@AgreementFragment.userManager.user?.eulaText

            // Keeps the approve button enabled only while the checkbox is ticked.
            checboxAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    btnPrimary.enabled()
                } else {
                    btnPrimary.disable()
                }
            }

            btnPrimary.click {
                // If there is no user or no agreement id, an empty string is sent.
                mViewModel.approveAgreement(userManager.user?.eulaId.orEmpty())
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection continues while the view lifecycle is at least CREATED, so responses are
            // still handled when the screen is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                mViewModel.userAgreeState.collect {
                    when (it) {
                        is ResponseState.Error -> {
                            showPopup(it.toPopUpDialog())
                            hideLoading()
                        }

                        is ResponseState.Loading -> {
                            showLoading()
                        }

                        is ResponseState.Success -> {
                            hideLoading()
                            // This is null when the response has no data, so the listener can
                            // receive null under BUNDLE_KEY_DIDAGREE.
                            val state = it.content.data?.isSuccess
                            // The result is set before popping, so the previous screen gets it
                            // when it becomes active again.
                            setFragmentResult(REQUEST_NAME_AGREEMENT, bundleOf(BUNDLE_KEY_DIDAGREE to state))

                            findNavController().popBackStack()
                        }
                    }
                }
            }
        }
    }
    /**
     * Keys shared with whichever fragment listens for this agreement result.
     */
    companion object {
        const val REQUEST_NAME_AGREEMENT = "requestAgreement"
        const val BUNDLE_KEY_DIDAGREE = "didAgree"
    }
}
