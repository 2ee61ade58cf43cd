/*
 * Exposes OfferBlackViewModel's key string as a Factory<String>. One shared, stateless instance is
 * kept in InstanceHolder and created on that holder's first use.
 */
package com.lorrolix.main.viewmodel;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class OfferBlackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first loaded, so create() always returns this one object.
         */
        private static final OfferBlackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferBlackViewModel_HiltModules_KeyModule_ProvideFactory();

        public static OfferBlackViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }

    public static OfferBlackViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        String provide = OfferBlackViewModel_HiltModules.KeyModule.provide();
        // The key is checked for null before being returned.
        Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    @Override
    public String get() {
        // Returns the same constant key on every call; the factory holds no state.
        return provide();
    }
}
