/*
 * Starts a password reset by returning a single mcUrl string on top of the base response fields.
 * Its toString shows only that URL.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class PasswordResetStartResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 8825704136940340928L;

    private String mcUrl;

    public String getMcUrl() {
        return mcUrl;
    }

    public void setMcUrl(String mcUrl) {
        this.mcUrl = mcUrl;
    }

    @Override
    public String toString() {
        return "PasswordResetStartResponseDto [mcUrl=" + mcUrl + "]";
    }

}
