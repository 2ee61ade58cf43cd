package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * The login-flow part of an authorize request.
 */
public class StartLoginRequestDto extends BaseRequestDto {
    private static final long serialVersionUID = 1L;

    private boolean disableCellLogin;

    private boolean autoLoginOnly;

    private boolean disableAutoLogin;

    private String clientSecret;

    private String transferToken;

    public boolean isDisableCellLogin() {
        return disableCellLogin;
    }

    public void setDisableCellLogin(boolean disableCellLogin) {
        this.disableCellLogin = disableCellLogin;
    }

    public boolean isAutoLoginOnly() {
        return autoLoginOnly;
    }

    public void setAutoLoginOnly(boolean autoLoginOnly) {
        this.autoLoginOnly = autoLoginOnly;
    }

    public boolean isDisableAutoLogin() {
        return disableAutoLogin;
    }

    public void setDisableAutoLogin(boolean disableAutoLogin) {
        this.disableAutoLogin = disableAutoLogin;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getTransferToken() {
        return transferToken;
    }

    public void setTransferToken(String transferToken) {
        this.transferToken = transferToken;
    }

    @Override
    public String toString() {
        return "StartLoginRequestDto [disableCellLogin=" + disableCellLogin + ", autoLoginOnly=" + autoLoginOnly + ", disableAutoLogin=" + disableAutoLogin + ", clientSecret=" + clientSecret + ", transferToken=" + transferToken + "]";
    }
}
