/*
 * Picks view model creation extras: the given producer's result, or else the host activity's
 * defaults.
 */
package com.lorrolix.main.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private fun Fragment.activityCreationExtras(extrasProducer: (() -> CreationExtras)?): CreationExtras {
    // requireActivity is reached only without a producer, and it throws if the fragment is
    // detached.
    return extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras
}
