/*
 * Carries a password login attempt: the password as plain text or as a SealedObject, plus a
 * captcha.
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

import javax.crypto.SealedObject;

public class PasswordLoginRequestDto extends BaseRequestDto {
    private static final long serialVersionUID = 484651299653321166L;
    private String password;
    private SealedObject passwordSealed;
    private String captcha;

    public String getCaptcha() {
        return captcha;
    }

    public String getPassword() {
        return password;
    }

    public SealedObject getPasswordSealed() {
        return passwordSealed;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordSealed(SealedObject passwordSealed) {
        this.passwordSealed = passwordSealed;
    }

    /**
     * Only the captcha is printed, so neither password form appears in the output.
     */
    public String toString() {
        return new StringBuilder().append("PasswordLoginRequestDto [captcha=").append(this.captcha).append("]").toString();
    }
}
