package com.sysabex.platinumapp.client.dto.base;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

/**
 * Parent of every request body; RequestFactory stamps the app version on it before it is sent.
 */
public class BaseRequestDto extends AbstractBaseDto {

    private static final long serialVersionUID = 1L;
    private String appVersion;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
