/*
 * Reads the host activity's default view model factory; requireActivity throws if the fragment is
 * detached.
 */
package com.lorrolix.main.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private val Fragment.activityViewModelFactory: ViewModelProvider.Factory
    get() = requireActivity().defaultViewModelProviderFactory
