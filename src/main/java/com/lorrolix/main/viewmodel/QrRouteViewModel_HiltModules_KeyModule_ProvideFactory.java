package com.lorrolix.main.viewmodel;

import kotlinx.coroutines.h0_2;

import factories.Factory;

/**
 * Shared stateless factory for QrRouteViewModel's key.
 */
public final class QrRouteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        /**
         * Created lazily when the holder class is first used.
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
        // The key is passed to h0_2.o before it is returned.
        h0_2.o(provide);
        return provide;
    }

    @Override
    public String get() {
        return provide();
    }
}
