/*
 * Runs the sign-in step of the welcome screen. It launches an external login activity and hands a
 * successful login token to startAppViewModel. It also reacts to the user-info states that
 * startAppViewModel emits. On success it stores the user and sets up monitoring and analytics,
 * then opens either the agreement screen or home. An agreement accepted through the
 * "requestAgreement" result leads to the same tracking and home navigation. Errors and failed
 * logins show the login button and clear autoLoginOnly.
 */
package com.lorrolix.main.ui.home

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.sysabex.dssgate.DGLoginCoordinator
import com.sysabex.dssgate.model.result.DGResultType
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.FragmentLoginBinding
import com.lorrolix.main.core.MainApp
import com.lorrolix.main.extensions.configureDynatrace
import com.lorrolix.main.extensions.loginIntent
import com.lorrolix.main.getValue
import com.lorrolix.main.mock.models.ResponseState
import com.lorrolix.main.model.NavBarType
import com.lorrolix.main.ui.agreement.AgreementFragmentDirections
import com.lorrolix.main.ui.lifecycle.SplashAnimation
import com.lorrolix.main.util.obsalio.user.PlatinumObsalioUser
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>(R.layout.fragment_login) {

    override var screenName: String? = "welcome"

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is created. The observer and the button both launch through it, and
     * every return goes to onLoginResult.
     */
    private val loginResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onLoginResult(it)
        }

    override fun populateUI() {
        // The button stays hidden while only automatic login is allowed. The error paths below
        // make it visible again.
        binding?.buttonLogin?.visibility =
            if (!mainActivityViewModel.autoLoginOnly) View.VISIBLE else View.GONE

        lifecycle.addObserver(SplashAnimation(binding?.lottieViewHare, binding?.lottieViewLight))

        // Only didAgree true moves on to home. Any other answer leaves the user on this screen.
        setFragmentResultListener("requestAgreement") { _, bundle ->
            if (bundle.getBoolean("didAgree")) {
                adjustTrackEvent()
                enterApp()
            }
        }

        // isOpenLogin works as a one-shot trigger. Setting it back to false after launching stops
        // a redelivered true value from starting the login activity twice.
        mainActivityViewModel.isOpenLogin.observe(viewLifecycleOwner) {
            if (it) {
                loginResult.launch(
                    fastlogin.loginIntent(
                        requireActivity(),
                        disableCellLogin = mainActivityViewModel.disableCellLogin,
                        autoLoginOnly = mainActivityViewModel.autoLoginOnly
                    )
                )
                mainActivityViewModel.isOpenLogin.value = false
            }
        }

        mainActivityViewModel.navBarTypeLiveData.value = NavBarType.NONE

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view lifecycle reaches CREATED and stops when it
            // falls below. collectLatest drops the handling of an older state once a newer one
            // arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    startAppViewModel.getUserInfoState.collectLatest { responseState ->
                        when (responseState) {
                            is ResponseState.Success -> {
                                // Set before setUserProperties, because that call reads
                                // userManager.user.userId.
                                userManager.user = responseState.content.data
                                val data = responseState.content.data

                                configureDynatrace(data?.msisdn)
                                // When data or appIcon is null, toString() stores the text "null"
                                // rather than null.
                                MainApp.instance.appIcon = data?.appIcon.toString()

                                analyticsSender.setUserProperties(
                                    data?.customerType,
                                    data?.paymentType,
                                    platform.network,
                                    platform.operatorName,
                                    data?.segmentType,
                                    userManager?.user?.userId
                                )

                                analyticsSender.trackLoginEvent(
                                    data?.userId,
                                    "login" to data?.segmentType
                                )

                                PlatinumObsalioUser.setObsalioUser(data)

                                // Only true shows the agreement. False or null goes straight to
                                // home.
                                if (responseState.content.data?.showEula == true) {
                                    val action =
                                        AgreementFragmentDirections.actionAgreementFragment()
                                    findNavController().navigate(action)
                                } else {
                                    adjustTrackEvent()
                                    enterApp()
                                }
                            }
                            is ResponseState.Error -> {
                                // Lets the user retry manually through the button after a failed
                                // user-info request.
                                mainActivityViewModel.autoLoginOnly = false
                                binding?.buttonLogin?.visibility = View.VISIBLE
                                analyticsSender.trackLoginEvent("", "login" to "Başarısız")
                            }
                            // The button is hidden while the request runs, so a second login
                            // cannot be started.
                            ResponseState.Loading -> {
                                binding?.buttonLogin?.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

        binding?.buttonLogin?.setOnClickListener { onLoginButtonClick(it) }
    }

    private fun adjustTrackEvent() {
        adjustSender.trackEvent(getValue("login.adjust.token.android"))
    }

    private fun enterApp() {
        findNavController().navigate(R.id.action_loginFragment_to_homeFragment)
    }

    /**
     * Forces the full login flow. The flags are kept in the view model, so later launches from
     * isOpenLogin reuse them.
     */
    private fun onLoginButtonClick(v: View) {
        mainActivityViewModel.autoLoginOnly = false
        mainActivityViewModel.disableCellLogin = true
        loginResult.launch(
            fastlogin.loginIntent(
                requireActivity(),
                disableCellLogin = mainActivityViewModel.disableCellLogin,
                autoLoginOnly = mainActivityViewModel.autoLoginOnly
            )
        )
    }

    private fun onLoginResult(activityResult: ActivityResult) {
        // Any result code other than RESULT_OK is ignored, and the button stays as it was.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            with(DGLoginCoordinator.getDGResult(activityResult.data)) {
                when (dgResultType) {
                    // Only a successful login passes its token on.
                    DGResultType.SUCCESS_LOGIN -> startAppViewModel.login(loginToken)
                    // A user who quits the login screen causes no change here.
                    DGResultType.ERROR_USER_QUIT -> {
                    }
                    else -> {
                        // Any other result type counts as a failure and shows the button for a
                        // manual retry.
                        mainActivityViewModel.autoLoginOnly = false
                        binding?.buttonLogin?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
