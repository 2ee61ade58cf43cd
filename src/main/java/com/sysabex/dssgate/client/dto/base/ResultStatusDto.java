/*
 * Carries a service call's outcome: a numeric result code, a name, a message, a flow type and a
 * detail text, which Jackson writes in a fixed property order.
 */
package com.sysabex.dssgate.client.dto.base;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.sysabex.dssgate.client.model.FlowType;
import com.sysabex.dssgate.client.serializer.DetailResultSerializer;

@JsonPropertyOrder({"resultCode","resultName","resultMessage","flowType","detailResult"})
public class ResultStatusDto extends BaseDto {

    // Java serialization checks this id, so changing it stops older serialized forms from being
    // read.
    private static final long serialVersionUID = 2587432277793121806L;

    private Integer resultCode = 0;
    private String resultName;
    private String resultMessage;
    private FlowType flowType;

    // Only writing goes through DetailResultSerializer; reading the JSON is unaffected.
    @JsonSerialize(using = DetailResultSerializer.class)
    private String detailResult;

    // A new object starts with result code 0, flow type NONE and an empty detail, though setters
    // can still set any of these to null.
    public ResultStatusDto() {
        this.setFlowType(FlowType.NONE);
        this.detailResult = "";
    }

    public String getDetailResult() {
        return detailResult;
    }

    public FlowType getFlowType() {
        return flowType;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public String getResultName() {
        return resultName;
    }

    public void setDetailResult(String detailResult) {
        this.detailResult = detailResult;
    }

    public void setFlowType(FlowType flowType) {
        this.flowType = flowType;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setResultName(String resultName) {
        this.resultName = resultName;
    }

    @Override
    public String toString() {
        // Lists all five fields and reads the flow type through its getter.
        return "ResultStatusDto [resultCode=" + resultCode + ", resultName=" + resultName + ", flowType=" + getFlowType() + ", detailResult="
                + detailResult + ", resultMessage=" + resultMessage + "]";
    }

}
