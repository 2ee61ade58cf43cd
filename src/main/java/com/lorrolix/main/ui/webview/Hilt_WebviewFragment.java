/*
 * Base for WebviewFragment that attaches it to Hilt's fragment component on top of BaseFragment
 * with binding type T. A single FragmentComponentManager is created lazily and shared, and the
 * host context is wrapped once so that getContext() and the layout inflater resolve through that
 * component. Both onAttach overloads build the wrapper before calling inject(), which casts
 * generatedComponent() to WebviewFragment_GeneratedInjector and injects the fragment once per
 * instance.
 */
package com.lorrolix.main.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import com.lorrolix.main.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_WebviewFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    private final Object componentManagerLock = new Object();
    /**
     * Holds the first host context's wrapper for the fragment's lifetime; onAttach(Activity)
     * compares against it to reject a different activity.
     */
    private ContextWrapper componentContext;
    /**
     * While this is false, getContext() reports null once the fragment has no host.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile, and paired with componentManagerLock, so a manager created on one thread is seen
     * whole on another.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Set by inject() so that repeated attaches do not inject members twice.
     */
    private boolean injected = false;

    /**
     * The int is passed unchanged to BaseFragment; with no no-argument constructor here,
     * subclasses must supply it.
     */
    public Hilt_WebviewFragment(int i) {
        super(i);
    }

    private void initializeComponentContext() {
        if (componentContext == null){
            // Wrapping happens only on the first call, so the wrapper stays stable across later
            // calls.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returning null while detached keeps callers away from the kept wrapper, unless the flag
        // read from the host disables this.
        if (super.getContext() == null && !disableGetContextFix){
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Marked before injecting, so if the injector throws, a later call does not try again.
            injected = true;
            ((WebviewFragment_GeneratedInjector) generatedComponent()).injectWebviewFragment((WebviewFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper tied to this fragment instead of the bare
        // inflater's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // The second null check inside the lock ensures that threads racing past the first check
        // create only one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        boolean sameActivity = true;
        // On the first attach the wrapper is null and the check passes; after that, findActivity
        // must return this same activity instance.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // Fails with an exception when the fragment is reattached to a new activity while it still
        // holds the old wrapper.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
