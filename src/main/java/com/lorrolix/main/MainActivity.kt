package com.lorrolix.main

import android.content.Intent
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.ActivityMainBinding
import com.lorrolix.main.navigation.DeeplinkRequest
import dagger.hilt.android.AndroidEntryPoint

/**
 * The single host activity: activity_main holds the nav host with the navigation graph, the nav
 * bar, the only-back header and the loader (their state follows MainActivityViewModel through the
 * binding). A deep link the activity is started or re-delivered with is handed to the view model,
 * where the home screen picks it up. Each start asks the login screen once to open the fast login
 * (it resets the request after launching it).
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(R.layout.activity_main) {

    override fun populateUI() {
        if (mainActivityViewModel.isOpenLogin.value == null) mainActivityViewModel.isOpenLogin.value = true
        handleDeeplink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleDeeplink(intent)
    }

    private fun handleDeeplink(intent: Intent?) {
        intent?.data?.let { uri ->
            mainActivityViewModel.deeplinkRequest = DeeplinkRequest(uri)
        }
    }
}
