/*
 * Exposes HomeViewModel's key string as a Factory<String>. A single stateless instance lives in
 * InstanceHolder and is created only when that holder is first used.
 */
package com.lorrolix.main.viewmodel;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        /**
         * Initialised when InstanceHolder is first loaded, so every create() returns this same
         * object.
         */
        private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();

        public static HomeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }

    public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        String provide = HomeViewModel_HiltModules.KeyModule.provide();
        // The key is checked for null before it is returned.
        Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    @Override
    public String get() {
        // Every call yields the same constant key, so this factory keeps no state.
        return provide();
    }
}
