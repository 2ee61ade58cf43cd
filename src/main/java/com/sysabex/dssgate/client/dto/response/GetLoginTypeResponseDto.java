package com.sysabex.dssgate.client.dto.response;


/**
 * Which login the entered number, e-mail or account needs; a captcha may be asked for first.
 */
public class GetLoginTypeResponseDto extends BaseLoginResponseDto {
    private static final long serialVersionUID = 1L;

    private Boolean showCaptcha;

    private String url;

    public Boolean getShowCaptcha() {
        return showCaptcha;
    }

    public void setShowCaptcha(Boolean showCaptcha) {
        this.showCaptcha = showCaptcha;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "GetLoginTypeResponseDto [showCaptcha=" + showCaptcha + ", url=" + url + "]";
    }
}
