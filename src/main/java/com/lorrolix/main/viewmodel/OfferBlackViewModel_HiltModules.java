/*
 * Groups the two modules that register OfferBlackViewModel: one binds it as a ViewModel and the
 * other supplies its string key.
 */
package com.lorrolix.main.viewmodel;

import androidx.lifecycle.ViewModel;

public final class OfferBlackViewModel_HiltModules {
    /**
     * The private constructor prevents instances; only the nested modules are used.
     */
    private OfferBlackViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        public abstract ViewModel binds(OfferBlackViewModel offerBlackViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // The key equals the view model's fully qualified class name.
            return "com.lorrolix.main.viewmodel.OfferBlackViewModel";
        }
    }
}
