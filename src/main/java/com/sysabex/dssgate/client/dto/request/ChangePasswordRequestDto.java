/*
 * Holds the input of a password change. The account is identified by msisdn with regionCodeId, or
 * by email, and a captcha comes alongside. Each password can arrive as plain text or as a
 * javax.crypto SealedObject. Only accessors are defined, so the consuming code decides which form
 * it reads.
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

import javax.crypto.SealedObject;

public class ChangePasswordRequestDto extends BaseRequestDto {
    private static final long serialVersionUID = 109225707526131363L;

    private String msisdn;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int regionCodeId;
    private String email;
    /**
     * Plain and sealed forms are separate fields, and setting one leaves the other unchanged, so
     * both may be null or both may be set.
     */
    private String oldPassword;
    private String newPassword;
    private SealedObject oldPasswordSealed;
    private SealedObject newPasswordSealed;
    private String captcha;

    public String getCaptcha() {
        return captcha;
    }

    public String getEmail() {
        return email;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public SealedObject getNewPasswordSealed() {
        return newPasswordSealed;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public SealedObject getOldPasswordSealed() {
        return oldPasswordSealed;
    }

    public int getRegionCodeId() {
        return regionCodeId;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setNewPasswordSealed(SealedObject newPasswordSealed) {
        this.newPasswordSealed = newPasswordSealed;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setOldPasswordSealed(SealedObject oldPasswordSealed) {
        this.oldPasswordSealed = oldPasswordSealed;
    }

    public void setRegionCodeId(int regionCodeId) {
        this.regionCodeId = regionCodeId;
    }

    /**
     * Prints the identifiers and the captcha only; none of the four password fields appear in the
     * output.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ChangePasswordRequestDto [msisdn=");
        builder.append(this.msisdn);
        builder.append(" , regionCodeId=");
        builder.append(this.regionCodeId);
        builder.append(" , email=");
        builder.append(this.email);
        builder.append(" , captcha=");
        return builder.append(this.captcha).append("]").toString();
    }
}
