/*
 * Answers an msisdn update with a single mcUrl string on top of the base response fields. Its
 * toString prints only that URL.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class UpdateMsisdnResponseDto extends BaseResponseDto{
    private static final long serialVersionUID = -3289367480643754359L;
    
    private String mcUrl;
    
    public String getMcUrl() {
        return mcUrl;
    }

    public void setMcUrl(String mcUrl) {
        this.mcUrl = mcUrl;
    }

    @Override
    public String toString() {
        return "UpdateEmailResponseDto [mcUrl" + mcUrl + "]";
    }
    
}
