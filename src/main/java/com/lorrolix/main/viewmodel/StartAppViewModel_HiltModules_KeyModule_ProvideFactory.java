package com.lorrolix.main.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless singleton that hands out StartAppViewModel's map key.
 */
public final class StartAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        private static final StartAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartAppViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static StartAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides("com.lorrolix.main.viewmodel.StartAppViewModel");
    }

    @Override
    public String get() {
        return provide();
    }
}
