/*
 * Produces the EventSender binding from a RequestSender: get() obtains a RequestSender from its
 * provider and passes it, with the stored module, to ObsalioDaggerModule.provideRequestSender
 * through the static method.
 */
package com.obsalio;

import dagger.a.b;
import dagger.a.d;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvideRequestSenderFactory implements b<EventSender> {
    private final ObsalioDaggerModule module;
    private final Provider<RequestSender> requestSenderProvider;

    public ObsalioDaggerModule_ProvideRequestSenderFactory(ObsalioDaggerModule obsalioDaggerModule, Provider<RequestSender> provider) {
        this.module = obsalioDaggerModule;
        this.requestSenderProvider = provider;
    }

    public static ObsalioDaggerModule_ProvideRequestSenderFactory create(ObsalioDaggerModule obsalioDaggerModule, Provider<RequestSender> provider) {
        return new ObsalioDaggerModule_ProvideRequestSenderFactory(obsalioDaggerModule, provider);
    }

    /**
     * Named after RequestSender but returns an EventSender; the Object argument is cast to
     * RequestSender, so another type throws ClassCastException before the module runs.
     */
    public static EventSender provideRequestSender(ObsalioDaggerModule obsalioDaggerModule, Object requestSender) {
        EventSender provideRequestSender = obsalioDaggerModule.provideRequestSender((RequestSender) requestSender);
        d.a(provideRequestSender, "Cannot return null from a non-@Nullable @Provides method");
        return provideRequestSender;
    }

    @Override // javax.inject.Provider
    public EventSender get() {
        // Each get() draws the RequestSender again from its provider.
        return provideRequestSender(this.module, this.requestSenderProvider.get());
    }
}
