/*
 * Produces the ImageFetcher binding from a PushImageFetcher: get() asks its provider for one and
 * hands it to ObsalioDaggerModule.providesImageFetcher through the static method.
 */
package com.obsalio;

import dagger.a.b;
import dagger.a.d;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvidesImageFetcherFactory implements b<ImageFetcher> {
    private final ObsalioDaggerModule module;
    private final Provider<PushImageFetcher> pushImageFetcherProvider;

    public ObsalioDaggerModule_ProvidesImageFetcherFactory(ObsalioDaggerModule obsalioDaggerModule, Provider<PushImageFetcher> provider) {
        this.module = obsalioDaggerModule;
        this.pushImageFetcherProvider = provider;
    }

    public static ObsalioDaggerModule_ProvidesImageFetcherFactory create(ObsalioDaggerModule obsalioDaggerModule, Provider<PushImageFetcher> provider) {
        return new ObsalioDaggerModule_ProvidesImageFetcherFactory(obsalioDaggerModule, provider);
    }

    /**
     * The Object argument is cast to PushImageFetcher, so a wrong type throws ClassCastException;
     * the module's result is given to d.a before being returned.
     */
    public static ImageFetcher providesImageFetcher(ObsalioDaggerModule obsalioDaggerModule, Object pushImageFetcher) {
        ImageFetcher providesImageFetcher = obsalioDaggerModule.providesImageFetcher((PushImageFetcher) pushImageFetcher);
        d.a(providesImageFetcher, "Cannot return null from a non-@Nullable @Provides method");
        return providesImageFetcher;
    }

    @Override // javax.inject.Provider
    public ImageFetcher get() {
        // The fetcher provider is queried anew on each get().
        return providesImageFetcher(this.module, this.pushImageFetcherProvider.get());
    }
}
