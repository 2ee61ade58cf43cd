/*
 * Reports the result of a password change, adding only a flag that tells the client whether to
 * show a captcha.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class ChangePasswordResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 5430880212667536725L;

    /**
     * Stays false unless set, so a response built without setting it asks for no captcha.
     */
    private boolean showCaptcha;

    public boolean getShowCaptcha() {
        return showCaptcha;
    }

    public void setShowCaptcha(boolean showCaptcha) {
        this.showCaptcha = showCaptcha;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ChangePasswordResponseDto [");
        sb.append("showCaptcha=").append(showCaptcha);
        sb.append("]");
        return sb.toString();
    }

}
