/*
 * Answers a hotspot report and adds no fields, so the base response alone carries the outcome.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class HotspotReportResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("HotspotReportResponseDto [");
        sb.append("]");
        return sb.toString();
    }

}
