/*
 * Holds the client identity sent with a logout: the same appId, deviceId, clientVersion and
 * clientSecret fields that AuthorizeRequestDto carries. They are kept as plain values, with no
 * defaults and no normalization.
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

public class LogoutRequestDto extends BaseRequestDto {
    private static final long serialVersionUID = 2018359220615394383L;

    /**
     * All four fields start null; unlike AuthorizeRequestDto, this class has no default client
     * version.
     */
    private String clientSecret;
    private String deviceId;
    private String clientVersion;
    private Integer appId;

    public Integer getAppId() {
        return appId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Lists all four fields, separated by commas without spaces.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LogoutRequestDto [clientSecret=");
        builder.append(this.clientSecret);
        builder.append(",deviceId=");
        builder.append(this.deviceId);
        builder.append(",clientVersion=");
        builder.append(this.clientVersion);
        builder.append(",appId=");
        builder.append(this.appId);
        builder.append("]");
        return builder.toString();
    }
}
