package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

/**
 * Answer to a logout call.
 */
public class LogoutResponseDto extends BaseResponseDto {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return "LogoutResponseDto [" + super.toString() + "]";
    }
}
