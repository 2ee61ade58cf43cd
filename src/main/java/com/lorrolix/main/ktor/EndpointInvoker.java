/*
 * Adapts five endpoint builders to one two-argument function. The service and payload are captured
 * at construction, both call arguments are cast to l0_2 on each invoke, and kind picks which
 * builder receives all four values.
 */
package com.lorrolix.main.ktor;

import com.lorrolix.main.mock.models.ConversationSendRequestDto;

import kl.d_2;

import kotlin.jvm.functions.Function2;

import nl.l0_2;

// One function object shared by several endpoints; kind selects the endpoint builder to run.
public final class EndpointInvoker implements Function2 {
    public final int kind;
    public final d_2 service;
    public final Object payload;

    /**
     * The argument order differs from the field order: service first, payload second, kind last.
     */
    public EndpointInvoker(d_2 clientConfigBuilder, Object obj, int i) {
        this.kind = i;
        this.service = clientConfigBuilder;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kinds 0 to 3 need a String payload. Any other kind takes the default branch and needs a
        // ConversationSendRequestDto, so a mismatched kind and payload fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return EndpointsKt.customerOfferLimitUrl(this.service, (String) this.payload, (l0_2) first, (l0_2) second);
            case 1:
                return EndpointsKt.applyBlackListRequest(this.service, (String) this.payload, (l0_2) first, (l0_2) second);
            case 2:
                return EndpointsKt.packageSalesRequest(this.service, (String) this.payload, (l0_2) first, (l0_2) second);
            case 3:
                return EndpointsKt.configurePrivilegeDetail(this.service, (String) this.payload, (l0_2) first, (l0_2) second);
            default:
                return EndpointsKt.sendChatBotText2(this.service, (ConversationSendRequestDto) this.payload, (l0_2) first, (l0_2) second);
        }
    }
}
