package com.lorrolix.main.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Key and binding of WebViewViewModel into the ViewModel map.
 */
public final class WebViewViewModel_HiltModules {
    private WebViewViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // Must equal the class's full name to act as its key.
            return "com.lorrolix.main.viewmodel.WebViewViewModel";
        }
    }

    public abstract static class BindsModule {
        public abstract ViewModel binds(WebViewViewModel webViewViewModel);

        private BindsModule() {
        }
    }
}
