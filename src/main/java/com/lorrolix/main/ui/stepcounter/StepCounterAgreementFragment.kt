/*
 * Shows the step-counter agreement text and lets the user approve it, cancel through a
 * confirmation popup, or close the screen. Approving calls getStepCounterAgreement on the shared
 * view model, and collectStepCounterAgreement reacts to that view model's agreementState: Loading
 * shows the spinner, Error shows a popup that pops back, and Success navigates to the step counter
 * screen. populateUI hides the nav bar, wires the text and buttons, and then starts the
 * collection.
 */
package com.lorrolix.main.ui.stepcounter

import android.text.method.ScrollingMovementMethod
import androidx.fragment.app.activityViewModels
import com.lorrolix.main.extensions.toPopUpDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import com.lorrolix.main.getValue
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.FragmentStepCounterAgreementBinding
import com.lorrolix.main.base.BaseFragment
import com.lorrolix.main.extensions.getHtmlString
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.showPopup
import com.lorrolix.main.mock.models.Button
import com.lorrolix.main.mock.models.PopUp
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.model.NavBarType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class StepCounterAgreementFragment :
    BaseFragment<FragmentStepCounterAgreementBinding>(R.layout.fragment_step_counter_agreement) {

    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its
     * agreementState.
     */
    private val stepCounterViewModel: StepCounterViewModel by activityViewModels()

    private fun collectStepCounterAgreement() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs the collector while the view is at least CREATED, so no state is lost while
            // stopped; a state that arrives then is handled once the view is started again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                stepCounterViewModel.agreementState.collect {
                    // The empty block only suspends until the view is at least STARTED, so the
                    // popup or navigation below does not run on a stopped view.
                    viewLifecycleOwner.lifecycle.withStarted { }
                    when (it) {
                        ResponseState.Loading -> showLoading()
                        is ResponseState.Error -> {
                            hideLoading()
                            // the error state is turned into a popup model
                            showPopup(it.toPopUpDialog(), {
                                // The lambda given to showPopup leaves this screen by popping the
                                // back stack.
                                findNavController().popBackStack()
                            })
                        }

                        is ResponseState.Success -> {
                            hideLoading()
                            findNavController().navigate(
                                R.id.action_stepCounterAgreementFragment_to_stepCounterFragment
                            )
                        }
                    }
                }
            }
        }
    }

    override fun populateUI() {
        mainActivityViewModel.navBarTypeLiveData.value = NavBarType.NONE
        val navController = findNavController()

        binding?.apply {

            // Lets the TextView scroll its long agreement text itself.
            textViewStepAgreement.movementMethod = ScrollingMovementMethod()
            // The text is looked up by key and rendered as HTML.
            textViewStepAgreement.text = getValue("healthy.steps.agreement.text").getHtmlString()

            buttonStepAgreementCancel.click {
                // Both popup buttons carry a null second argument; leaving the screen comes only
                // from the lambda passed to showPopup.
                val modal =
                    PopUp(
                        title = getValue("healthy.steps.agreement.popup.title"),
                        description = getValue("healthy.steps.agreement.popup.desc"),
                        type = null,
                        button = Button(title = getValue("healthy.steps.agreement.popup.accept"), null),
                        button2 = Button(title = getValue("healthy.steps.agreement.popup.decline"), null)
                    )

                showPopup(modal, {
                    findNavController().popBackStack()

                })
            }

            buttonStepAgreementApprove.click {
                // Only starts the request; the result comes back through agreementState, collected
                // below.
                stepCounterViewModel.getStepCounterAgreement()
            }

            imageViewStepCounterAgreementClose.click {
                navController.popBackStack()
            }

            // Called inside binding?.apply, so nothing is collected when binding is null, and each
            // populateUI call launches another collector.
            collectStepCounterAgreement()
        }
    }

}
