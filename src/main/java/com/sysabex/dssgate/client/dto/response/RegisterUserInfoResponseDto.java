/*
 * Answers a user info registration with a single mcUrl string on top of the base response fields.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class RegisterUserInfoResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 9006741313463903740L;
    private String mcUrl;

    public String getMcUrl() {
        return mcUrl;
    }

    public void setMcUrl(String mcUrl) {
        this.mcUrl = mcUrl;
    }

    @Override
    public String toString() {
        // Base response fields are not printed.
        return "RegisterUserInfoResponseDto [mcUrl" + mcUrl + "]";
    }

}
