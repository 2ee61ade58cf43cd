package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

/**
 * Answer to saving a digital identity; the result message is shown to the user.
 */
public class SaveDigitalIdResponseDto extends BaseResponseDto {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return "SaveDigitalIdResponseDto [" + super.toString() + "]";
    }
}
