/*
 * Creates a QrRouteViewModel from a QrRouteUseCase provider; each get() fetches a use case and
 * returns a new view model.
 */
package com.lorrolix.main.viewmodel;

import com.lorrolix.main.usecase.QrRouteUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QrRouteViewModel_Factory implements Factory<QrRouteViewModel> {
    private final Provider<QrRouteUseCase> qrRouteUseCaseProvider;

    public QrRouteViewModel_Factory(Provider<QrRouteUseCase> provider) {
        this.qrRouteUseCaseProvider = provider;
    }

    public static QrRouteViewModel_Factory create(Provider<QrRouteUseCase> provider) {
        return new QrRouteViewModel_Factory(provider);
    }

    /**
     * Used directly when a QrRouteUseCase is already at hand; it bypasses the provider and builds
     * a new view model per call.
     */
    public static QrRouteViewModel newInstance(QrRouteUseCase qrRouteUseCase) {
        return new QrRouteViewModel(qrRouteUseCase);
    }

    @Override
    public QrRouteViewModel get() {
        return newInstance(qrRouteUseCaseProvider.get());
    }
}
