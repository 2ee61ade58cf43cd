/*
 * Returns what a seamless token maps to when it is validated: an msisdn, an email and an account
 * id, on top of the base response fields.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class SeamlessTokenValidateResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -1699223853313336867L;

    private String msisdn;
    private String email;
    /**
     * The account id is held as a String and passed through as text, with no numeric parsing.
     */
    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    public String getEmail() {
        return email;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    @Override
    public String toString() {
        // All three fields are printed as they are, and a null field appears as the text null.
        final StringBuilder sb = new StringBuilder("SeamlessTokenValidateResponseDto [");
        sb.append("msisdn=").append(msisdn);
        sb.append(", email=").append(email);
        sb.append(", accountId=").append(accountId);
        sb.append("]");
        return sb.toString();
    }

}
