/*
 * Extension that gives a fragment a lazily bound, lifecycle-cleared data binding.
 */
package com.lorrolix.main.databinding

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

fun <T : ViewDataBinding> Fragment.dataBinding() =
    FragmentViewDataBindingDelegate<T>(this)
