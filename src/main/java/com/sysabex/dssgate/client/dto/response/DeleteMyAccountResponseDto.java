/*
 * Answers an account deletion request and adds no fields, so the base response alone carries the
 * outcome.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class DeleteMyAccountResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ResponseDto [");
        sb.append("]");
        return sb.toString();
    }

}
