/*
 * Returns a single mcUrl string on top of the base response fields.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class McLoginStartResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -1203731319516639868L;
    private String mcUrl;

    public String getMcUrl() {
        return mcUrl;
    }

    public void setMcUrl(String mcUrl) {
        this.mcUrl = mcUrl;
    }

    @Override
    public String toString() {
        // Prints mcUrl only, not the base response fields.
        return "StartMcLoginResponseDto [mcUrl=" + mcUrl + "]";
    }

}
