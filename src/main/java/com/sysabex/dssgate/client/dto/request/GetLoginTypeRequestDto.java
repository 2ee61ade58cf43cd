package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Asks which login the entered GSM number or e-mail needs.
 */
public class GetLoginTypeRequestDto extends BaseRequestDto {
    private static final long serialVersionUID = 1L;

    private String msisdn;

    private String email;

    private boolean rememberMe;

    private int regionCodeId;

    private String captcha;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isRememberMe() {
        return rememberMe;
    }

    public void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }

    public int getRegionCodeId() {
        return regionCodeId;
    }

    public void setRegionCodeId(int regionCodeId) {
        this.regionCodeId = regionCodeId;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    @Override
    public String toString() {
        return "GetLoginTypeRequestDto [msisdn=" + msisdn + ", email=" + email + ", rememberMe=" + rememberMe + ", regionCodeId=" + regionCodeId + ", captcha=" + captcha + "]";
    }
}
