package com.lorrolix.main.ktor;

import com.lorrolix.main.Platform;

import kotlin.jvm.functions.Function1;

import nl.t_2;

import wk.c_2;

// One function object shared by several client setups; kind selects the block to run.
public final class PlatformInvoker implements Function1 {
    public final int kind;
    public final Platform platform;

    public PlatformInvoker(Platform platform, int i) {
        this.kind = i;
        this.platform = platform;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every kind other than 0 runs the client configuration, so a kind meant for a new block
        // must be added as its own case. The argument must be the type the chosen branch casts to.
        switch (this.kind) {
            case 0:
                return ClientKt.applyUserAgentHeader(this.platform, (t_2) obj);
            default:
                return GateClient.configureClient(this.platform, (c_2) obj);
        }
    }
}
