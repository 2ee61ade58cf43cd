/*
 * Extends the login response with the result of a GSM verification step: the msisdn and its
 * country ISO code, the region code id, whether to log in with a password, and whether to show a
 * captcha.
 */
package com.sysabex.dssgate.client.dto.response;

public class GsmVerificationResponseDto extends BaseLoginResponseDto {
    private static final long serialVersionUID = 1L;

    /**
     * These fields hide the base class's own msisdn and regionCodeId. The overriding accessors
     * below read and write only these, so the base copies keep their defaults, and base code that
     * calls the getters sees the values stored here.
     */
    private String msisdn;
    private int regionCodeId;
    private String msisdnCountryIsoCode;
    private boolean loginWithPassword;
    private boolean showCaptcha;

    @Override
    public String getMsisdn() {
        return msisdn;
    }

    public String getMsisdnCountryIsoCode() {
        return msisdnCountryIsoCode;
    }

    @Override
    public int getRegionCodeId() {
        return regionCodeId;
    }

    public boolean getShowCaptcha() {
        return showCaptcha;
    }

    public boolean isLoginWithPassword() {
        return loginWithPassword;
    }

    public void setLoginWithPassword(boolean loginWithPassword) {
        this.loginWithPassword = loginWithPassword;
    }

    @Override
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setMsisdnCountryIsoCode(String msisdnCountryIsoCode) {
        this.msisdnCountryIsoCode = msisdnCountryIsoCode;
    }

    @Override
    public void setRegionCodeId(int regionCodeId) {
        this.regionCodeId = regionCodeId;
    }

    public void setShowCaptcha(boolean showCaptcha) {
        this.showCaptcha = showCaptcha;
    }

    @Override
    public String toString() {
        // Prints only the fields declared in this class and leaves out the inherited login token,
        // client secret and email.
        final StringBuilder sb = new StringBuilder("GsmVerificationResponseDto [");
        sb.append("msisdn=").append(msisdn);
        sb.append(", regionCodeId=").append(regionCodeId);
        sb.append(", msisdnCountryIsoCode=").append(msisdnCountryIsoCode);
        sb.append(", loginWithPassword=").append(loginWithPassword);
        sb.append(", showCaptcha=").append(showCaptcha);
        sb.append("]");
        return sb.toString();
    }

}
