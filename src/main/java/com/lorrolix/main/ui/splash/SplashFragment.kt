/*
 * Runs the splash screen from two view-model state streams. A control check decides whether the
 * client is blocked, must update, may update or may proceed. A start-app load then leads to a root
 * check and navigation. Both streams show a loading indicator while loading, hide it on any
 * result, and close the app once an error popup is dismissed. Proceed, and declining a soft
 * update, call getStartApp, so navigation comes only after the control check lets the user in.
 */
package com.lorrolix.main.ui.splash

import com.lorrolix.main.extensions.toPopUpDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.FragmentSplashBinding
import com.lorrolix.main.extensions.checkDeviceRoot
import com.lorrolix.main.extensions.closeApp
import com.lorrolix.main.extensions.redirectToMarket
import com.lorrolix.main.extensions.showPopup
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.ControlDto
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.ui.lifecycle.SplashAnimation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding>(R.layout.fragment_splash) {

    private val viewModel: SplashViewModel by viewModels()

    override fun populateUI() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors restart whenever the view lifecycle reaches CREATED again and are
            // cancelled when it goes below it. collectLatest abandons handling of a state if a
            // newer one arrives first.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.controlState.collectLatest { state ->
                        when (state) {
                            ResponseState.Loading -> showLoading()
                            is ResponseState.Success -> {
                                hideLoading()
                                checkControlState(state)
                            }
                            is ResponseState.Error -> {
                                hideLoading()
                                showPopup(state.toPopUpDialog()) { requireContext().closeApp() }
                            }
                            else -> Unit
                        }
                    }
                }
                launch {
                    viewModel.pageManagerState.collectLatest { state ->
                        when (state) {
                            ResponseState.Loading -> showLoading()
                            is ResponseState.Success -> {
                                hideLoading()
                                // The root check does not block navigation. It only adds a popup
                                // that closes the app when the device is rooted.
                                checkDeviceRoot()
                                navigateLoginPage()
                            }
                            is ResponseState.Error -> {
                                hideLoading()
                                showPopup(state.toPopUpDialog()) { requireContext().closeApp() }
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
        // The animation observer is tied to the fragment's lifecycle, not the view's. It receives
        // the Lottie view, which is null when the binding is absent.
        lifecycle.addObserver(SplashAnimation(binding?.lottieViewHare))
    }

    private fun navigateLoginPage() {
        // didShowIntro true goes to login, false goes to onboarding. No arguments or navigation
        // options are passed.
        findNavController().navigate(if (appSettings.didShowIntro) R.id.action_splashFragment_to_loginFragment else R.id.action_splashFragment_to_onboardingFragment, null, null)
    }

    private fun checkDeviceRoot() {
        // The callback gets the root result together with a prepared popup. A non-rooted result
        // does nothing.
        checkDeviceRoot { isRooted, popUp ->
            if (isRooted) showPopup(popUp) { requireContext().closeApp() }
        }
    }

    private fun checkControlState(success: ResponseState.Success<BaseDTO<ControlDto>>) {
        // canEnter turns the control data into one of four outcomes. Only Proceed, and the second
        // action of SoftUpdate, continue startup.
        when (val state = viewModel.canEnter(success.content.data)) {
            is SplashViewModel.ControlState.BlockClient -> showPopup(state.popup) { requireContext().closeApp() }
            is SplashViewModel.ControlState.ForceUpdate -> {
                showPopup(state.popup) {
                    requireActivity().redirectToMarket(state.packageName, state.playStoreUrl)
                    // The app closes right after the store redirect, so the user has to relaunch
                    // after updating.
                    requireContext().closeApp()
                }
            }
            is SplashViewModel.ControlState.SoftUpdate -> {
                showPopup(
                    state.popup,
                    {
                        requireActivity().redirectToMarket(state.packageName, state.playStoreUrl)
                        requireContext().closeApp()
                    },
                    { viewModel.getStartApp() }
                )
            }
            is SplashViewModel.ControlState.Proceed -> viewModel.getStartApp()
        }
    }
}
