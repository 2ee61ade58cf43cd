/*
 * Creates an OfferBlackViewModel from a provider of BlackUseCase; each get() fetches a use case
 * and returns a new view model.
 */
package com.lorrolix.main.viewmodel;

import com.lorrolix.main.usecase.BlackUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OfferBlackViewModel_Factory implements Factory<OfferBlackViewModel> {
    /**
     * Despite its name, this provider supplies a BlackUseCase, the type the view model's
     * constructor takes.
     */
    private final Provider<BlackUseCase> offerBlackUseCaseProvider;

    public OfferBlackViewModel_Factory(Provider<BlackUseCase> provider) {
        this.offerBlackUseCaseProvider = provider;
    }

    public static OfferBlackViewModel_Factory create(Provider<BlackUseCase> provider) {
        return new OfferBlackViewModel_Factory(provider);
    }

    /**
     * Used when a BlackUseCase is already at hand, so the provider is bypassed.
     */
    public static OfferBlackViewModel newInstance(BlackUseCase blackUseCase) {
        return new OfferBlackViewModel(blackUseCase);
    }

    @Override
    public OfferBlackViewModel get() {
        return newInstance(offerBlackUseCaseProvider.get());
    }
}
