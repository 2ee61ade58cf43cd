/*
 * Caches one data binding per fragment view and drops it when that view is destroyed. getValue
 * binds the fragment's root view on first access and stores the result. The init block watches the
 * fragment's view lifecycle owners and clears the cache on each view's destroy. A later read after
 * a new view is created therefore binds the new view.
 */
package com.lorrolix.main.databinding

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.reflect.KProperty

class FragmentViewDataBindingDelegate<T : ViewDataBinding>(
    val fragment: Fragment
) {
    /**
     * Null until first read and again after each view destroy; getValue fills it.
     */
    private var binding: T? = null

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val binding = binding
        if (binding != null) {
            return binding
        }

        // Only a DESTROYED view lifecycle fails this check, because every other state is at least
        // INITIALIZED.
        val lifecycle = thisRef.getViewLifecycleOwner().lifecycle
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException(
                "Should not attempt to get bindings when Fragment views are destroyed."
            )
        }

        // The !! throws when bind returns null. Setting lifecycleOwner ties the binding's
        // observers to the view, not the fragment.
        return DataBindingUtil.bind<T>(thisRef.requireView())!!.apply {
            lifecycleOwner = thisRef.getViewLifecycleOwner()
        }.also {
            // Cached so later reads skip binding until the view is destroyed.
            this.binding = it
        }
    }

    /**
     * Observing the fragment's own lifecycle lets the view-owner LiveData observer live from
     * fragment create to fragment destroy.
     */
    init {
        fragment.lifecycle.addObserver(object :
            DefaultLifecycleObserver {
            // Drops the cached binding whenever the fragment's view lifecycle is destroyed
            val viewLifecycleOwnerLiveDataObserver = Observer<LifecycleOwner?> {
                // Null owners are skipped, so only real view lifecycles get an observer.
                val viewLifecycleOwner = it ?: return@Observer
                viewLifecycleOwner.lifecycle.addObserver(object :
                    DefaultLifecycleObserver {
                    override fun onCreate(owner: LifecycleOwner) { }
                    override fun onStart(owner: LifecycleOwner) { }
                    override fun onResume(owner: LifecycleOwner) { }
                    override fun onPause(owner: LifecycleOwner) { }
                    override fun onStop(owner: LifecycleOwner) { }
                    override fun onDestroy(owner: LifecycleOwner) {
                        binding = null
                    }
                })
            }

            override fun onCreate(owner: LifecycleOwner) {
                val viewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData()
                // observeForever is used because the fragment itself is the owner here, and it is
                // removed manually in onDestroy.
                viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                val viewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData()
                viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
            }

            override fun onStart(owner: LifecycleOwner) { }
            override fun onResume(owner: LifecycleOwner) { }
            override fun onPause(owner: LifecycleOwner) { }
            override fun onStop(owner: LifecycleOwner) { }
        })
    }
}
