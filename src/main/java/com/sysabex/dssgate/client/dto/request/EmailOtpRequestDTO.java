/*
 * Collects a one-time code entered as separate parts, plus a captcha, and joins the parts into a
 * single code on demand.
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

import org.apache.commons.lang3.StringUtils;


public class EmailOtpRequestDTO extends BaseRequestDto {
    private static final long serialVersionUID = 4646922633647652340L;

    private String[] smsCode;
    private String captcha;

    public String getCaptcha() {
        return captcha;
    }

    /**
     * Returns the joined code only when the array has exactly four parts and at least one of them
     * is non-empty. A null array, all-empty parts or any other length give null. For example,
     * {"1","2","3","4"} gives "1234", and toString prints the same result.
     */
    public String getOtp() {
        if (!StringUtils.isAllEmpty(smsCode) && smsCode.length == 4) {
            return String.join("", smsCode);
        }
        return null;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setSmsCode(String[] smsCode) {
        this.smsCode = smsCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EmailOtpRequestDTO [otp=");
        builder.append(this.getOtp());
        builder.append(", captcha=");
        return builder.append(this.captcha).append("]").toString();
    }
}
