/*
 * Carries the parameters of an authorization request and splits them into two narrower requests.
 * getGetAppConfigRequestDto copies the client identity and language fields into a new
 * GetAppConfigRequestDto. getStartLoginRequestDto copies the login switches, client secret and
 * transfer token into a new StartLoginRequestDto. The free-text language becomes a DGLanguage only
 * through setEnumLanguage, so callers set language, then call setEnumLanguage, then build the
 * config request; otherwise that request carries a null language. Several fields start with
 * defaults, so a request that leaves them unset still yields usable values.
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;
import com.sysabex.dssgate.client.model.DGLanguage;
import com.sysabex.dssgate.client.model.NativeType;

public class AuthorizeRequestDto extends BaseRequestDto {
    private static final long serialVersionUID = 5070566232122320146L;

    private Integer appId;
    private String deviceId;
    private String language;
    /**
     * Resolved enum form of language, filled only by setEnumLanguage and null until then.
     */
    private DGLanguage enumLanguage;
    /**
     * Defaults for requests that omit these values: WEB client, version "1.0.0", sysabexSim on,
     * all three login switches off, an empty state and dark mode off.
     */
    private NativeType nativeType = NativeType.WEB;
    private String clientVersion = "1.0.0";
    private Boolean sysabexSim = true;
    private Boolean disableCellLogin = false;
    private Boolean autoLoginOnly = false;
    private Boolean disableAutoLogin = false;
    private String clientSecret;
    private String transferToken;
    private String serviceRedirectUrl;
    private String state = "";
    private Boolean darkMode = false;
    private String msisdn;
    private String email;
    private String demoFlow;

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

    public String getDemoFlow() {
        return demoFlow;
    }

    public String getEmail() {
        return email;
    }

    public DGLanguage getEnumLanguage() {
        return enumLanguage;
    }

    /**
     * Builds a fresh request on each call, so later changes to this object do not reach a request
     * already built. The language comes from enumLanguage, not from the raw language string.
     */
    public GetAppConfigRequestDto getGetAppConfigRequestDto() {
        GetAppConfigRequestDto dto = new GetAppConfigRequestDto();
        dto.setAppId(this.getAppId());
        dto.setDeviceId(this.getDeviceId());
        dto.setLanguage(this.getEnumLanguage());
        dto.setNativeType(this.getNativeType());
        dto.setClientVersion(this.getClientVersion());
        dto.setSysabexSim(this.isSysabexSim());
        return dto;
    }

    public String getLanguage() {
        return language;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public NativeType getNativeType() {
        return nativeType;
    }

    public String getServiceRedirectUrl() {
        return serviceRedirectUrl;
    }

    /**
     * Builds a fresh request holding only the three login switches and the two credentials.
     * Identity fields such as appId and deviceId are not copied here.
     */
    public StartLoginRequestDto getStartLoginRequestDto() {
        StartLoginRequestDto dto = new StartLoginRequestDto();
        dto.setDisableCellLogin(this.isDisableCellLogin());
        dto.setAutoLoginOnly(this.isAutoLoginOnly());
        dto.setDisableAutoLogin(this.isDisableAutoLogin());
        dto.setClientSecret(this.getClientSecret());
        dto.setTransferToken(this.getTransferToken());
        return dto;
    }

    public String getState() {
        return state;
    }

    public String getTransferToken() {
        return transferToken;
    }

    public boolean isAutoLoginOnly() {
        return autoLoginOnly;
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    public boolean isDisableAutoLogin() {
        return disableAutoLogin;
    }

    public boolean isDisableCellLogin() {
        return disableCellLogin;
    }

    public boolean isSysabexSim() {
        return sysabexSim;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setAutoLoginOnly(boolean autoLoginOnly) {
        this.autoLoginOnly = autoLoginOnly;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setDarkMode(Boolean darkMode) {
        this.darkMode = darkMode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDisableAutoLogin(boolean disableAutoLogin) {
        this.disableAutoLogin = disableAutoLogin;
    }

    public void setDisableCellLogin(boolean disableCellLogin) {
        this.disableCellLogin = disableCellLogin;
    }

    public void setDemoFlow(String demoFlow) {
        this.demoFlow = demoFlow;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Trims and upper-cases the stored language. If supportFields contains that text, it uses the
     * enum looked up by that name; otherwise it uses the given fallback. For example, language "
     * tr " becomes "TR": with supportFields "EN,TR" the result is DGLanguage.lookupByName("TR"),
     * and with "EN" it is the fallback. The check is a substring test on the whole string, not a
     * match against a split list. setLanguage must run first, because a null language makes trim
     * throw NullPointerException.
     */
    public void setEnumLanguage(DGLanguage enumLanguage, String supportFields) {
        String dtoLanguage = this.language.trim().toUpperCase();
        this.enumLanguage = supportFields.contains(dtoLanguage) ? DGLanguage.lookupByName(dtoLanguage) : enumLanguage;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setNativeType(NativeType nativeType) {
        this.nativeType = nativeType;
    }

    public void setServiceRedirectUrl(String serviceRedirectUrl) {
        this.serviceRedirectUrl = serviceRedirectUrl;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTransferToken(String transferToken) {
        this.transferToken = transferToken;
    }

    public void setSysabexSim(boolean sysabexSim) {
        this.sysabexSim = sysabexSim;
    }

    /**
     * Lists the request fields in bracketed form; enumLanguage and demoFlow are not included.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AuthorizeRequestDto [appId=");
        builder.append(this.appId);
        builder.append(", deviceId=");
        builder.append(this.deviceId);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", nativeType=");
        builder.append(this.nativeType);
        builder.append(", clientVersion=");
        builder.append(this.clientVersion);
        builder.append(", sysabexSim=");
        builder.append(this.sysabexSim);
        builder.append(", disableCellLogin=");
        builder.append(this.disableCellLogin);
        builder.append(", autoLoginOnly=");
        builder.append(this.autoLoginOnly);
        builder.append(", disableAutoLogin=");
        builder.append(this.disableAutoLogin);
        builder.append(", clientSecret=");
        builder.append(this.clientSecret);
        builder.append(", transferToken=");
        builder.append(this.transferToken);
        builder.append(", serviceRedirectUrl=");
        builder.append(this.serviceRedirectUrl);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(", darkMode=");
        builder.append(this.darkMode);
        builder.append(", msisdn=");
        builder.append(this.msisdn);
        builder.append(", email=");
        return builder.append(this.email).append("]").toString();
    }
}
