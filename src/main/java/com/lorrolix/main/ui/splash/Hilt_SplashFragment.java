/*
 * Connects the splash fragment to Hilt's dependency graph. On attach it wraps the host context in
 * a component-aware context, then injects the fragment's fields once through the fragment
 * component. A lazily built component manager is shared by generatedComponent, componentManager
 * and inject. The wrapper stored in componentContext is what getContext returns and what the
 * layout inflater is cloned with, so views and lookups see the component. The default ViewModel
 * factory is also routed through Hilt.
 */
package com.lorrolix.main.ui.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SplashFragment<T extends androidx.databinding.ViewDataBinding> extends com.lorrolix.main.base.BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked lock in getOrCreateComponentManager hands other threads
     * a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Built once from the host context and then reused, including across a later attach, which
     * onAttach(Activity) requires to come from the same activity.
     */
    private android.content.ContextWrapper componentContext;

    /**
     * Read once, together with componentContext. When true, getContext keeps returning the wrapper
     * even after the host context is gone.
     */
    private boolean disableGetContextFix;

    /**
     * Both onAttach overloads call inject, so this flag stops a second injection of the same
     * instance.
     */
    private boolean injected = false;

    public Hilt_SplashFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Both values are taken from the host context at this moment. Once the wrapper exists
            // the null check skips this block, so neither value is refreshed on a later attach.
            componentContext= FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // The first call here creates the component manager. inject casts the returned object to
        // the splash injector interface.
        return getOrCreateComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached, return null unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Lazily builds the wrapper if getContext is reached before onAttach, for example from a
        // superclass callback.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment and the ordinary default factory to Hilt, so view models requested
        // without an explicit factory can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a call that re-enters inject, or a
            // failed attempt, does not inject twice.
            injected = true;
            ((SplashFragment_GeneratedInjector) generatedComponent()).injectSplashFragment(((SplashFragment) this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Runs after the wrapper is in place. A second attach reaches here too, but the injected
        // flag makes it a no-op.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-aware context so that views inflated for this
        // fragment can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getOrCreateComponentManager() {
        // Lazily creates the component manager exactly once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The second null check inside the lock stops two racing threads from each
                    // creating a manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment that already has a wrapper may only reattach to the activity it wraps.
        // Otherwise checkState throws IllegalStateException before any state is changed.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
