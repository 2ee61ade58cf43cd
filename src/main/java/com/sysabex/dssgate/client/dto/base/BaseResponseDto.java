package com.sysabex.dssgate.client.dto.base;

/**
 * Every response carries a result status; a new response starts with the default status (code 0,
 * flow NONE).
 */
public abstract class BaseResponseDto extends BaseDto {
    private static final long serialVersionUID = 1L;

    private ResultStatusDto resultStatus = new ResultStatusDto();

    public ResultStatusDto getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(ResultStatusDto resultStatus) {
        this.resultStatus = resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus=" + resultStatus;
    }
}
