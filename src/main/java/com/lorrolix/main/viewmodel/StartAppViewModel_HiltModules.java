package com.lorrolix.main.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Key and binding of StartAppViewModel into the ViewModel map.
 */
public final class StartAppViewModel_HiltModules {
    private StartAppViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // Must equal the class's full name to act as its key.
            return "com.lorrolix.main.viewmodel.StartAppViewModel";
        }
    }

    public abstract static class BindsModule {
        public abstract ViewModel binds(StartAppViewModel startAppViewModel);

        private BindsModule() {
        }
    }
}
