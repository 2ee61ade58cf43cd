/*
 * Packs seventeen two-argument callbacks into one Function2 class, chosen by the integer given at
 * construction. Indexes 0 to 10 forward a Scope and a qo.a_2 to the definition functions in
 * KoinAndroidKt and KoinKt. Indexes 11 to 15 forward two URLBuilder values to the URL setup
 * functions in EndpointsKt, and any other index goes to GateClient.setGateUrl.
 */
package com.lorrolix.main;

import com.lorrolix.main.ktor.EndpointsKt;
import com.lorrolix.main.ktor.GateClient;

import nl.URLBuilder;

import sm.Function2;

import to.Scope;

public final class RouteSetupLambda implements Function2 {

    /**
     * Fixed at construction, it selects the forwarding target that invoke uses, so callers must
     * pass the index that matches the argument types they will supply.
     */
    public final int index;

    public RouteSetupLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts both arguments without checking them, so pairing an index with the wrong
        // argument types fails with ClassCastException; for example, new RouteSetupLambda(11)
        // expects two URLBuilder values.
        switch (this.index) {
            case 0:
                return KoinAndroidKt.preferencesDefinition((Scope) obj, (qo.a_2) obj2);
            case 1:
                return KoinKt.appModuleDefinition((Scope) obj, (qo.a_2) obj2);
            case 2:
                return KoinKt.networkModuleDefinition((Scope) obj, (qo.a_2) obj2);
            case 3:
                return KoinKt.moduleDefinition((Scope) obj, (qo.a_2) obj2);
            case 4:
                return KoinKt.extractedDefinition((Scope) obj, (qo.a_2) obj2);
            case 5:
                return KoinKt.objectDefinition((Scope) obj, (qo.a_2) obj2);
            case 6:
                return KoinKt.serviceDefinition((Scope) obj, (qo.a_2) obj2);
            case 7:
                return KoinKt.componentDefinition((Scope) obj, (qo.a_2) obj2);
            case 8:
                return KoinKt.dependencyDefinition((Scope) obj, (qo.a_2) obj2);
            case 9:
                return KoinKt.instanceDefinition((Scope) obj, (qo.a_2) obj2);
            case 10:
                return KoinKt.getProfileListUseCase((Scope) obj, (qo.a_2) obj2);
            case 11:
                return EndpointsKt.configureHomePageLambda((URLBuilder) obj, (URLBuilder) obj2);
            case 12:
                return EndpointsKt.userInfoRequestLambda((URLBuilder) obj, (URLBuilder) obj2);
            case 13:
                return EndpointsKt.stepsCounterButtonStatusRequestLambda((URLBuilder) obj, (URLBuilder) obj2);
            case 14:
                return EndpointsKt.logoutUrlLambda((URLBuilder) obj, (URLBuilder) obj2);
            case 15:
                return EndpointsKt.configureBlackAppListLambda((URLBuilder) obj, (URLBuilder) obj2);
            // Catches every index outside 0 to 15, including negatives, so an unknown index is not
            // rejected but is routed to the gate URL setup.
            default:
                return GateClient.setGateUrl((URLBuilder) obj, (URLBuilder) obj2);
        }
    }
}
