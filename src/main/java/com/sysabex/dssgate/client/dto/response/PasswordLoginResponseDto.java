/*
 * Carries a password login result: the inherited login fields plus a flag that tells the client
 * whether to show a captcha.
 */
package com.sysabex.dssgate.client.dto.response;

public class PasswordLoginResponseDto extends BaseLoginResponseDto {


    private static final long serialVersionUID = 1099469632657970355L;
    private boolean showCaptcha;

    public boolean getShowCaptcha() {
        return showCaptcha;
    }

    public void setShowCaptcha(boolean showCaptcha) {
        this.showCaptcha = showCaptcha;
    }

    @Override
    public String toString() {
        // Lists the inherited login fields through their getters, but leaves out the base response
        // fields that super.toString() would add.
        final StringBuilder sb = new StringBuilder("PasswordLoginResponseDto [");
        sb.append("loginToken=").append(getLoginToken());
        sb.append(" clientSecret=").append(getClientSecret());
        sb.append(" email=").append(getEmail());
        sb.append(" msisdn=").append(getMsisdn());
        sb.append(" regionCodeId=").append(getRegionCodeId());
        sb.append(" showCaptcha=").append(showCaptcha);
        sb.append("]");
        return sb.toString();
    }

}
