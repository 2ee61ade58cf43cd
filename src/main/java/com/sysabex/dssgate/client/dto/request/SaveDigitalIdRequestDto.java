package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Saves an e-mail and password as the user's digital identity.
 */
public class SaveDigitalIdRequestDto extends BaseRequestDto {
    private static final long serialVersionUID = 1L;

    private String email;

    private String password;

    private boolean googleAccount;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isGoogleAccount() {
        return googleAccount;
    }

    public void setGoogleAccount(boolean googleAccount) {
        this.googleAccount = googleAccount;
    }

    @Override
    public String toString() {
        return "SaveDigitalIdRequestDto [email=" + email + ", password=" + (password == null ? null : "****") + ", googleAccount=" + googleAccount + "]";
    }
}
