/*
 * Exposes QrRouteViewModel's key string as a Factory<String>. A single stateless instance sits in
 * InstanceHolder and is created when that holder is first used.
 */
package com.lorrolix.main.viewmodel;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class QrRouteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        /**
         * Initialised when InstanceHolder is first loaded, so create() always hands back this same
         * object.
         */
        private static final QrRouteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrRouteViewModel_HiltModules_KeyModule_ProvideFactory();

        public static QrRouteViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }

    public static QrRouteViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        String provide = QrRouteViewModel_HiltModules.KeyModule.provide();
        // The key is checked for null before it is returned.
        Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    @Override
    public String get() {
        // Each get() returns the same constant key; nothing changes between calls.
        return provide();
    }
}
