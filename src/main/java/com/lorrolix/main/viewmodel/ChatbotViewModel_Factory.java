/*
 * Creates a ChatbotViewModel from a ChatBotUseCase provider; each get() fetches a use case and
 * returns a new view model.
 */
package com.lorrolix.main.viewmodel;

import com.lorrolix.main.usecase.ChatBotUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChatbotViewModel_Factory implements Factory<ChatbotViewModel> {
    private final Provider<ChatBotUseCase> chatBotUseCaseProvider;

    public ChatbotViewModel_Factory(Provider<ChatBotUseCase> provider) {
        this.chatBotUseCaseProvider = provider;
    }

    public static ChatbotViewModel_Factory create(Provider<ChatBotUseCase> provider) {
        return new ChatbotViewModel_Factory(provider);
    }

    /**
     * Used directly when a ChatBotUseCase is already at hand; it bypasses the provider and builds
     * a new view model on every call.
     */
    public static ChatbotViewModel newInstance(ChatBotUseCase chatBotUseCase) {
        return new ChatbotViewModel(chatBotUseCase);
    }

    @Override
    public ChatbotViewModel get() {
        return newInstance(chatBotUseCaseProvider.get());
    }
}
