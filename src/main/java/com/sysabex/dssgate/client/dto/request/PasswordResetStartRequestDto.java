/*
 * Holds the input that starts a password reset. The account is identified by email, or by msisdn
 * with its region code id and country ISO code. emailEntry and gsmEntry are kept alongside as
 * separate strings.
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

public class PasswordResetStartRequestDto extends BaseRequestDto {
    private static final long serialVersionUID = 1005109421776132921L;
    private String email;
    private String emailEntry;
    private String gsmEntry;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int regionCodeId;
    private String msisdn;
    private String msisdnCountryIsoCode;

    public String getEmail() {
        return email;
    }

    public String getEmailEntry() {
        return emailEntry;
    }

    public String getGsmEntry() {
        return gsmEntry;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getMsisdnCountryIsoCode() {
        return msisdnCountryIsoCode;
    }

    public int getRegionCodeId() {
        return regionCodeId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailEntry(String emailEntry) {
        this.emailEntry = emailEntry;
    }

    public void setGsmEntry(String gsmEntry) {
        this.gsmEntry = gsmEntry;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setMsisdnCountryIsoCode(String msisdnCountryIsoCode) {
        this.msisdnCountryIsoCode = msisdnCountryIsoCode;
    }

    public void setRegionCodeId(int regionCodeId) {
        this.regionCodeId = regionCodeId;
    }

    /**
     * Prints email and the msisdn-related fields; emailEntry and gsmEntry are not included.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PasswordResetStartRequestDto [email=");
        builder.append(this.email);
        builder.append(", regionCodeId=");
        builder.append(this.regionCodeId);
        builder.append(", msisdn=");
        builder.append(this.msisdn);
        builder.append(", msisdnCountryIsoCode=");
        return builder.append(this.msisdnCountryIsoCode).append("]").toString();
    }
}
