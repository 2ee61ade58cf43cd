/*
 * Exposes ChatbotViewModel's key string as a Factory<String>. One shared, stateless instance is
 * held by InstanceHolder and created only when that holder is first used.
 */
package com.lorrolix.main.viewmodel;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ChatbotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class InstanceHolder {
        /**
         * Initialised when InstanceHolder is first loaded, so create() always hands out this same
         * object.
         */
        private static final ChatbotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatbotViewModel_HiltModules_KeyModule_ProvideFactory();

        public static ChatbotViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }

    public static ChatbotViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        String provide = ChatbotViewModel_HiltModules.KeyModule.provide();
        // The result is checked for null before it is returned.
        Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    @Override
    public String get() {
        // Each get() returns the same constant key; no state changes between calls.
        return provide();
    }
}
