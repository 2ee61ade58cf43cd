/*
 * Returns the host activity's view model store, and throws when the fragment is not attached.
 */
package com.lorrolix.main.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private val Fragment.activityViewModelStore: ViewModelStore
    get() = requireActivity().viewModelStore
