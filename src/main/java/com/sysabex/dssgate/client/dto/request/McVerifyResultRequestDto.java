package com.sysabex.dssgate.client.dto.request;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Asks for the result of the mobile-connect verification that the web page has finished; the session travels in the cookies.
 * The body is an empty JSON object (an annotated class without properties is one for Jackson, not an error).
 */
@JsonAutoDetect
public class McVerifyResultRequestDto extends BaseRequestDto {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return "McVerifyResultRequestDto []";
    }
}
