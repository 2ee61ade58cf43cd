/*
 * Base dialog that connects StepCounterDialog to Hilt's fragment component. It lazily builds a
 * single FragmentComponentManager and wraps the host context once, so that getContext() and the
 * layout inflater both resolve through that component. Both onAttach overloads build the wrapper
 * first and then call inject(), which casts generatedComponent() to
 * StepCounterDialog_GeneratedInjector and fills the dialog's members once. The manager is created
 * under a lock and published through a volatile field, while the wrapper and the injected flag are
 * set without locking.
 */
package com.lorrolix.main.ui.stepcounter.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_StepCounterDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    private final Object componentManagerLock = new Object();
    /**
     * Set once by initializeComponentContext and never cleared, so it keeps the first host's
     * wrapper; onAttach(Activity) compares against it to detect reattachment to another activity.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the host context when the wrapper is built; while it is false, getContext()
     * returns null whenever the fragment has no host context.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked first check in getComponentManager sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Lets inject() skip later attaches, so members are injected at most once per instance.
     */
    private boolean injected = false;

    public Hilt_StepCounterDialog() {
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Only the first call wraps the context; later calls keep the existing wrapper even if
            // the host context has changed.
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
        // When the fragment is detached, super.getContext() is null; unless the fix is disabled,
        // this returns null instead of the kept wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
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
        // The flag is set before the injector runs, so a failing injection is not retried on the
        // next attach.
        if (!injected) {
            injected = true;
            ((StepCounterDialog_GeneratedInjector) generatedComponent()).injectStepCounterDialog((StepCounterDialog) this);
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
        // Clones the inflater with a wrapper bound to this fragment, so views inflated for the
        // dialog resolve through the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the unlocked read skips the lock once a manager exists, and the
        // second read inside the lock stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_StepCounterDialog(int i) {
        super(i);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        boolean sameActivity = true;
        // A null wrapper means this is the first attach; otherwise the activity found behind the
        // saved wrapper must be the same object as the new activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // Throws when the fragment is reattached to a different activity, because its wrapper and
        // component still point at the old one.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
