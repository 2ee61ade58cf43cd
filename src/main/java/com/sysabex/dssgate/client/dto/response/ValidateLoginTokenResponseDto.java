/*
 * Describes what a validated login token maps to: msisdn, email, login type, account id, country
 * ISO code and region code as plain strings, plus the ralviRexUserInfo tree held as a Jackson
 * JsonNode. This class does not fix the shape of that tree, so callers read it through the
 * JsonNode API. The base response fields come from the parent class, and the setters only store
 * what they are given.
 */
package com.sysabex.dssgate.client.dto.response;

import com.fasterxml.jackson.databind.JsonNode;
import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class ValidateLoginTokenResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -1699223853913536867L;

    private String msisdn;
    private String email;
    /**
     * Kept as a plain string, so any login type value passes through without being checked against
     * a fixed set.
     */
    private String loginType;
    private String accountId;
    private String countryIsoCode;
    /**
     * A string here, unlike the int regionCodeId used by the login responses.
     */
    private String regionCode;
    /**
     * Null until set. The getter returns the same node instance it holds, so changes a caller
     * makes to a mutable node also show up in this object.
     */
    private JsonNode ralviRexUserInfo;

    public String getAccountId() {
        return accountId;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public String getEmail() {
        return email;
    }

    public String getLoginType() {
        return loginType;
    }

    public JsonNode getRalviRexUserInfo() {
        return ralviRexUserInfo;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setRalviRexUserInfo(JsonNode ralviRexUserInfo) {
        this.ralviRexUserInfo = ralviRexUserInfo;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    @Override
    public String toString() {
        // The ralviRexUserInfo tree is left out of the output, so the provider's user data
        // stays out of the logs.
        final StringBuilder sb = new StringBuilder("ValidateLoginTokenResponseDto [");
        sb.append("msisdn=").append(msisdn);
        sb.append(",email=").append(email);
        sb.append(",loginType=").append(loginType);
        sb.append(",accountId=").append(accountId);
        sb.append(",regionCode=").append(regionCode);
        sb.append(",countryIsoCode=").append(countryIsoCode);
        sb.append("]");
        return sb.toString();
    }

}
