/*
 * Carries the user data for registration: phone number with region code id and country ISO code,
 * email, a password in plain or SealedObject form, a flag for Google accounts, and a security
 * question with its answer. It only stores values. Nothing here checks that the fields agree with
 * each other or that either password form is present.
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

import javax.crypto.SealedObject;

public class RegisterUserInfoRequestDto extends BaseRequestDto {
    private static final long serialVersionUID = -3916630497159780054L;

    /**
     * Primitive int, so it reads 0 when never set; googleAccount likewise defaults to false.
     */
    private int regionCodeId;
    private String msisdn;
    private String email;
    private String password;
    private boolean googleAccount;
    private String securityQuestionId;
    private String securityQuestionAnswer;
    /**
     * Sealed counterpart of password; the two are set independently of each other.
     */
    private SealedObject passwordSealed;
    private String msisdnCountryIsoCode;

    public String getEmail() {
        return email;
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

    public String getSecurityQuestionAnswer() {
        return securityQuestionAnswer;
    }

    public String getSecurityQuestionId() {
        return securityQuestionId;
    }

    public boolean isGoogleAccount() {
        return googleAccount;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGoogleAccount(boolean googleAccount) {
        this.googleAccount = googleAccount;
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

    public void setSecurityQuestionAnswer(String securityQuestionAnswer) {
        this.securityQuestionAnswer = securityQuestionAnswer;
    }

    public void setSecurityQuestionId(String securityQuestionId) {
        this.securityQuestionId = securityQuestionId;
    }

    /**
     * Always prints the password and the security answer as the fixed mask "****", whether set or
     * not, and omits passwordSealed. None of the secret values reach the output, while the
     * security question id is shown as it is.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RegisterUserInfoRequestDto [regionCodeId=");
        builder.append(this.regionCodeId);
        builder.append(", msisdn=");
        builder.append(this.msisdn);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", password=****");
        builder.append(", googleAccount=");
        builder.append(this.isGoogleAccount());
        builder.append(", securityQuestionId=");
        builder.append(this.securityQuestionId);
        builder.append(", securityQuestionAnswer=****");
        builder.append(", msisdnCountryIsoCode=");
        return builder.append(this.msisdnCountryIsoCode).append("]").toString();
    }
}
