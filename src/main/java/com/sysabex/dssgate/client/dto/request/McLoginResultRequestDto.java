package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Asks for the result of the mobile-connect login that the web page has finished; the session travels in the cookies.
 */
public class McLoginResultRequestDto extends BaseRequestDto {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return "McLoginResultRequestDto []";
    }
}
