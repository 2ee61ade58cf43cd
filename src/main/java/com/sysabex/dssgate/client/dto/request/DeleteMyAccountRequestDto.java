/*
 * Carries a request to delete an account, naming it by accountId and msisdn together with a secret
 * key, on top of the fields inherited from BaseSecureRequestDto.
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseSecureRequestDto;

public class DeleteMyAccountRequestDto extends BaseSecureRequestDto {
    private static final long serialVersionUID = 1;

    private String secretKey;
    private String msisdn;
    private String accountId;

    /**
     * Returns the same value, 1, as the serialVersionUID constant, so the two must be changed
     * together.
     */
    public static long getSerialversionuid() {
        return 1;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    /**
     * Appends the inherited getServiceId() value after the class's own fields.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DeleteMyAccountRequestDto [secretKey=");
        builder.append(this.secretKey);
        builder.append(", msisdn=");
        builder.append(this.msisdn);
        builder.append(", accountId=");
        builder.append(this.accountId);
        builder.append(", getServiceId()=");
        builder.append(this.getServiceId());
        builder.append("]");
        return builder.toString();
    }
}
