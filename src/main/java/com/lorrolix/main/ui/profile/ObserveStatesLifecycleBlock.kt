/*
 * Suspends on launchFragment's view lifecycle. Each time that lifecycle reaches minActiveState, it
 * runs ObserveStatesCollector in a new coroutine, which is cancelled when the lifecycle falls
 * below that state. All collections therefore restart on every return.
 */
package com.lorrolix.main.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope

class ObserveStatesLifecycleBlock(
    private val launchFragment: Fragment,
    private val minActiveState: Lifecycle.State,
    private val fragment: ProfileFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        launchFragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            ObserveStatesCollector(fragment).invoke(this)
        }
    }
}
