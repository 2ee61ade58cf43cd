package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Asks for the context URL list of all applications; it has no fields.
 */
public class GetContextUrlRequestDto extends BaseRequestDto {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return "GetContextUrlRequestDto []";
    }
}
