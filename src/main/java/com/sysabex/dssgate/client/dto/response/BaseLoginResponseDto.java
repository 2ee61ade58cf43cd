/*
 * Holds the fields that login responses share on top of the base response: the login token, client
 * secret, email, msisdn and a numeric region code id. Subclasses reach these through the getters,
 * and several override toString to list them in their own format.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class BaseLoginResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -2900231480638613816L;

    private String clientSecret;
    private String email;
    private String loginToken;
    private String msisdn;
    /**
     * As a primitive int this reads 0 when it was never set.
     */
    private int regionCodeId;

    public String getClientSecret() {
        return clientSecret;
    }

    public String getEmail() {
        return email;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public int getRegionCodeId() {
        return regionCodeId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setRegionCodeId(int regionCodeId) {
        this.regionCodeId = regionCodeId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BaseLoginResponseDto [");
        // Fields are read through the getters rather than directly, so a subclass that overrides
        // getMsisdn or getRegionCodeId has its own values printed here.
        sb.append(super.toString()).append(" loginToken=").append(getLoginToken());
        sb.append(" clientSecret=").append(getClientSecret());
        sb.append(" email=").append(getEmail());
        sb.append(" msisdn=").append(getMsisdn());
        sb.append(" regionCodeId=").append(getRegionCodeId());
        sb.append("]");
        return sb.toString();
    }

}
