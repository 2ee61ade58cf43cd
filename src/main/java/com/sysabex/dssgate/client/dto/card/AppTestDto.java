package com.sysabex.dssgate.client.dto.card;

import com.sysabex.dssgate.client.dto.base.BaseDto;

/**
 * One entry of the application test list.
 */
public class AppTestDto extends BaseDto {
    private static final long serialVersionUID = 1L;

    private Integer appId;
    private String appName;
    private String result;

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "AppTestDto [appId=" + appId + ", appName=" + appName + ", result=" + result + "]";
    }
}
