/*
 * Request DTO with a phone number and a corporate flag; as a BaseRequestDto subclass it can pass
 * through RequestFactory.getRequestDto to get the app version set.
 */
package com.sysabex.platinum.network;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

public class WidgetOfferRequestDto extends BaseRequestDto {

    private static final long serialVersionUID = 1L;

    /**
     * Mobile phone number.
     */
    private String msisdn;

    /**
     * Whether the subscriber is corporate.
     */
    private boolean corporate;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * corporate is false until setCorporate is called.
     */
    public boolean isCorporate() {
        return corporate;
    }

    public void setCorporate(boolean corporate) {
        this.corporate = corporate;
    }
}
