package com.sysabex.dssgate.client.dto.response;


/**
 * Answer to an auto login with a remembered account.
 */
public class AutoLoginForAccountResponseDto extends BaseLoginResponseDto {
    private static final long serialVersionUID = 1L;

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "AutoLoginForAccountResponseDto [url=" + url + "]";
    }
}
