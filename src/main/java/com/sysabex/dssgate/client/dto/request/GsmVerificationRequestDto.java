/*
 * Carries a mobile-number verification request: the number with its region code id and country ISO
 * code, an optional password in plain or SealedObject form, and a captcha.
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

import javax.crypto.SealedObject;

public class GsmVerificationRequestDto extends BaseRequestDto {
    private static final long serialVersionUID = 7973669232985057787L;

    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int regionCodeId;
    private String msisdn;
    private String msisdnCountryIsoCode;
    private String password;
    private SealedObject passwordSealed;
    private String captcha;
    private boolean loginWithPassword;

    public String getCaptcha() {
        return captcha;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getMsisdnCountryIsoCode() {
        return msisdnCountryIsoCode;
    }

    public String getPassword() {
        return password;
    }

    public SealedObject getPasswordSealed() {
        return passwordSealed;
    }

    public int getRegionCodeId() {
        return regionCodeId;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setMsisdnCountryIsoCode(String msisdnCountryIsoCode) {
        this.msisdnCountryIsoCode = msisdnCountryIsoCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordSealed(SealedObject passwordSealed) {
        this.passwordSealed = passwordSealed;
    }

    public void setRegionCodeId(int regionCodeId) {
        this.regionCodeId = regionCodeId;
    }

    /**
     * Always writes the password as the fixed mask "****", whether or not one is set, so the plain
     * value never reaches the output. The sealed object is appended through String.valueOf, which
     * prints "null" when it is absent. The captcha is left out.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GsmVerificationRequestDto [msisdn=");
        builder.append(this.msisdn);
        builder.append(", regionCodeId=");
        builder.append(this.regionCodeId);
        builder.append(", msisdnCountryIsoCode=");
        builder.append(this.msisdnCountryIsoCode);
        builder.append(", password=****");
        builder.append(", passwordSealed=");
        builder.append(this.passwordSealed);
        builder.append("]");
        return builder.toString();
    }
}
