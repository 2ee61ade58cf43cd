package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;
import java.util.List;
import com.sysabex.dssgate.client.dto.response.ContextUrlAppIdContext;

/**
 * The context URL of every application.
 */
public class GetContextUrlResponseDto extends BaseResponseDto {
    private static final long serialVersionUID = 1L;

    private List<ContextUrlAppIdContext> contextUrlAppIdContextList;

    public List<ContextUrlAppIdContext> getContextUrlAppIdContextList() {
        return contextUrlAppIdContextList;
    }

    public void setContextUrlAppIdContextList(List<ContextUrlAppIdContext> contextUrlAppIdContextList) {
        this.contextUrlAppIdContextList = contextUrlAppIdContextList;
    }

    @Override
    public String toString() {
        return "GetContextUrlResponseDto [contextUrlAppIdContextList=" + contextUrlAppIdContextList + ", " + super.toString() + "]";
    }
}
