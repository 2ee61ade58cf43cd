/*
 * Groups the two modules that register SearchPrivilegesViewModel: one supplies its string key and
 * one binds it as a ViewModel.
 */
package com.lorrolix.main.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SearchPrivilegesViewModel_HiltModules {
    /**
     * The private constructor prevents instances; only the nested modules are used.
     */
    private SearchPrivilegesViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // The key matches the view model's fully qualified class name.
            return "com.lorrolix.main.viewmodel.SearchPrivilegesViewModel";
        }
    }

    public abstract static class BindsModule {
        public abstract ViewModel binds(SearchPrivilegesViewModel searchPrivilegesViewModel);

        private BindsModule() {
        }
    }
}
