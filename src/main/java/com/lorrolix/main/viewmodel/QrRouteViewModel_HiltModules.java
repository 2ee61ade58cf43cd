/*
 * Groups the two modules that register QrRouteViewModel: one binds it as a ViewModel and the other
 * supplies its string key.
 */
package com.lorrolix.main.viewmodel;

import androidx.lifecycle.ViewModel;

public final class QrRouteViewModel_HiltModules {
    /**
     * The private constructor prevents instances; only the nested modules are used.
     */
    private QrRouteViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        public abstract ViewModel binds(QrRouteViewModel qrRouteViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // The key is the view model's fully qualified class name.
            return "com.lorrolix.main.viewmodel.QrRouteViewModel";
        }
    }
}
