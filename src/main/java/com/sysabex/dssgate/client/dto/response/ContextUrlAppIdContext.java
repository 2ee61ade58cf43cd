/*
 * Pairs an application's numeric id and name with its context URL in a serializable value object.
 * It can be built empty and filled through the setters, or set in one step through the
 * three-argument constructor.
 */
package com.sysabex.dssgate.client.dto.response;

import java.io.Serializable;

public class ContextUrlAppIdContext implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * As a boxed Integer, an unknown app id stays null instead of defaulting to 0.
     */
    private Integer appId;
    private String appName;
    private String contextUrl;

    public ContextUrlAppIdContext() {

    }

    public ContextUrlAppIdContext(Integer appId, String appName, String contextUrl) {
        this.appId = appId;
        this.appName = appName;
        this.contextUrl = contextUrl;
    }

    public Integer getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getContextUrl() {
        return contextUrl;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setContextUrl(String contextUrl) {
        this.contextUrl = contextUrl;
    }

    @Override
    public String toString() {
        return "ContextUrlAppIdContext [appId=" + appId + ", appName=" + appName + ", contextUrl=" + contextUrl + "]";
    }

}
