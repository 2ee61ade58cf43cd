/*
 * Base class that gives LoginFragment Hilt field injection. On attach, it wraps the base context
 * in a Hilt context wrapper, lazily builds the fragment component manager, and calls the generated
 * injector once. It also overrides getContext, the layout inflater and the default ViewModel
 * factory, so views and ViewModels created for the fragment see the Hilt-aware context and
 * factory. Injection relies on initializeComponentContext running first, and both onAttach
 * overloads call it in that order.
 */
package com.lorrolix.main.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;
import com.lorrolix.main.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LoginFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Created on the first attach or first getContext call and kept afterwards; onAttach(Activity)
     * compares its activity against each later attach.
     */
    private ContextWrapper componentContext;

    private final Object componentManagerLock = new Object();

    /**
     * Volatile so the double-checked lock in lazyComponentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Guards inject so fields are set once, even though both onAttach overloads call it.
     */
    private boolean injected = false;

    private boolean disableGetContextFix;

    public Hilt_LoginFragment(int layout) {
        super(layout);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public GeneratedComponentManager<Object> componentManager() {
        return lazyComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException when the fragment is re-attached to a different activity,
        // because the stored wrapper belongs to the first one.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The null check makes later calls no-ops, so the wrapper and the flag come from the first
        // base context seen.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set before the injector runs, so a re-entrant call during injection cannot inject
            // twice; the cast fails unless this is a LoginFragment.
            injected = true;
            ((LoginFragment_GeneratedInjector) generatedComponent()).injectLoginFragment((LoginFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory with Hilt's, so ViewModels obtained through the default factory
        // can be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper, so views inflated for this fragment get a
        // context bound to its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // While detached, super.getContext() is null. Unless the fix is disabled, this returns
        // null rather than the wrapper kept from the last attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final FragmentComponentManager lazyComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
