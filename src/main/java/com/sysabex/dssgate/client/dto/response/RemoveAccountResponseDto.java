package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

/**
 * Answer to removing a remembered account.
 */
public class RemoveAccountResponseDto extends BaseResponseDto {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return "RemoveAccountResponseDto [" + super.toString() + "]";
    }
}
