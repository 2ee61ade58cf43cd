/*
 * Carries a request to generate an account password, identified by msisdn and email with a secret
 * key, on top of the fields inherited from BaseSecureRequestDto.
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseSecureRequestDto;

public class GenerateAccountPasswordRequestDto extends BaseSecureRequestDto {
    private static final long serialVersionUID = 7788736632774666123L;
    private String secretKey;
    private String msisdn;
    private String email;

    /**
     * Lower-cases on every read and leaves the stored value as given, so a stored "AbC" is
     * returned as "abc"; null stays null.
     */
    public String getEmail() {
        return (email != null) ? email.toLowerCase() : null;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    /**
     * Prints the stored email as given, so it may show upper case that getEmail would lower.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GenerateAccountPasswordRequestDto [secretKey=");
        builder.append(this.secretKey);
        builder.append(", msisdn=");
        builder.append(this.msisdn);
        builder.append(", email=");
        return builder.append(this.email).append("]").toString();
    }
}
