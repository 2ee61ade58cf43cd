/*
 * Holds the parameters for fetching an application's configuration: app, device, client version,
 * language, action and client type. It is filled either directly or by
 * AuthorizeRequestDto.getGetAppConfigRequestDto, which copies every one of these except
 * actionType.
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;
import com.sysabex.dssgate.client.model.ActionType;
import com.sysabex.dssgate.client.model.DGLanguage;
import com.sysabex.dssgate.client.model.NativeType;

public class GetAppConfigRequestDto extends BaseRequestDto {
    private static final long serialVersionUID = 4344643995184656615L;

    private Integer appId;
    private String deviceId;
    private String clientVersion;
    /**
     * Primitive boolean, so it is false unless set; AuthorizeRequestDto passes its own value,
     * which defaults to true.
     */
    private boolean sysabexSim;
    private DGLanguage language;
    private ActionType actionType;
    private NativeType nativeType;

    public ActionType getActionType() {
        return this.actionType;
    }

    public Integer getAppId() {
        return this.appId;
    }

    public String getClientVersion() {
        return this.clientVersion;
    }

    /**
     * Strips every character other than ASCII letters, digits, space, dot, underscore and hyphen,
     * and writes the result back into the field, so the raw value is lost after the first read.
     * For example, "ab#c/1" becomes "abc1". Reading it again gives the same result, because the
     * cleaned text has nothing left to strip.
     */
    public String getDeviceId() {
        if (deviceId != null) {
            deviceId = this.deviceId.replaceAll("[^A-Za-z 0-9._-]", "");
        }
        return deviceId;
    }

    public DGLanguage getLanguage() {
        return this.language;
    }

    public NativeType getNativeType() {
        return this.nativeType;
    }

    public boolean isSysabexSim() {
        return sysabexSim;
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLanguage(DGLanguage language) {
        this.language = language;
    }

    public void setNativeType(NativeType nativeType) {
        this.nativeType = nativeType;
    }

    public void setSysabexSim(boolean sysabexSim) {
        this.sysabexSim = sysabexSim;
    }

    /**
     * Prints the deviceId field directly, so it shows the unfiltered value if getDeviceId has not
     * been called yet.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GetAppConfigRequestDto [appId=");
        builder.append(this.getAppId());
        builder.append(",deviceId=");
        builder.append(this.deviceId);
        builder.append(",clientVersion=");
        builder.append(this.clientVersion);
        builder.append(",sysabexSim=");
        builder.append(this.sysabexSim);
        builder.append(",language=");
        builder.append(this.language);
        builder.append(",actionType=");
        builder.append(this.actionType);
        builder.append(",nativeType=");
        builder.append(this.nativeType);
        builder.append("]");
        return builder.toString();
    }
}
