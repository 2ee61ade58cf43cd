package com.sysabex.dssgate.client.dto.response;


/**
 * Result of a mobile-connect login or verification.
 */
public class McLoginResultResponseDto extends BaseLoginResponseDto {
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
        return "McLoginResultResponseDto [url=" + url + "]";
    }
}
