package com.sysabex.dssgate.client.dto.response;


/**
 * Answer to an authorize call: the flow to go on with, and for CONTINUE_LOGIN the login token and client secret.
 */
public class AuthorizeResponseDto extends BaseLoginResponseDto {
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
        return "AuthorizeResponseDto [url=" + url + "]";
    }
}
