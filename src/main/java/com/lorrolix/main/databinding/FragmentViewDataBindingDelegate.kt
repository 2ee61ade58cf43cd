package com.lorrolix.main.databinding

import ag.k_2
import androidx.databinding.ViewDataBinding
import androidx.databinding.f_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.b0_2
import androidx.lifecycle.g_2
import androidx.lifecycle.u_2

/**
 * Holds one binding per fragment view; the cache is cleared when that view's lifecycle ends, so a
 * recreated view gets a fresh binding.
 */
class FragmentViewDataBindingDelegate<T : ViewDataBinding>(
    val fragment: Fragment
) {
    private var binding: T? = null

    /**
     * Reading before the view exists, or after it is gone, throws, because getViewLifecycleOwner
     * and requireView need a live view.
     */
    operator fun getValue(thisRef: Fragment, property: k_2<*>): T {
        val binding = binding
        if (binding != null) {
            return binding
        }

        val lifecycle = thisRef.getViewLifecycleOwner().lifecycle
        if (!lifecycle.b().isAtLeast(androidx.lifecycle.k_2.c_2.INITIALIZED)) {
            throw IllegalStateException(
                "Should not attempt to get bindings when Fragment views are destroyed."
            )
        }

        return f_2.a<T>(thisRef.requireView())!!.apply {
            // Using the view's lifecycle owner rather than the fragment's stops bound data from
            // updating a destroyed view.
            setLifecycleOwner(thisRef.getViewLifecycleOwner())
        }.also {
            this.binding = it
        }
    }

    init {
        fragment.lifecycle.a(object :
            g_2 {
            // Drops the cached binding whenever the fragment's view lifecycle is destroyed
            val viewLifecycleOwnerLiveDataObserver = b0_2<u_2?> {
                // A null owner means there is no view, so there is nothing to watch until the next
                // one appears.
                val viewLifecycleOwner = it ?: return@b0_2
                viewLifecycleOwner.getLifecycle().a(object :
                    g_2 {
                    override fun onCreate(owner: u_2) { }
                    override fun onStart(owner: u_2) { }
                    override fun onResume(owner: u_2) { }
                    override fun onPause(owner: u_2) { }
                    override fun onStop(owner: u_2) { }
                    override fun onDestroy(owner: u_2) {
                        binding = null
                    }
                })
            }

            override fun onCreate(owner: u_2) {
                val viewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData()
                // Tied to the fragment's own lifecycle so that it outlives each view and sees
                // every new one.
                viewLifecycleOwnerLiveData.f(viewLifecycleOwnerLiveDataObserver)
            }

            override fun onDestroy(owner: u_2) {
                val viewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData()
                viewLifecycleOwnerLiveData.i(viewLifecycleOwnerLiveDataObserver)
            }

            override fun onStart(owner: u_2) { }
            override fun onResume(owner: u_2) { }
            override fun onPause(owner: u_2) { }
            override fun onStop(owner: u_2) { }
        })
    }
}
