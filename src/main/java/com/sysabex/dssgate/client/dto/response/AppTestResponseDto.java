/*
 * Carries a response with a list of app test entries and a free-text description, and fixes the
 * order Jackson writes them in.
 */
package com.sysabex.dssgate.client.dto.response;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.sysabex.dssgate.client.dto.base.BaseResponseDto;
import com.sysabex.dssgate.client.dto.card.AppTestDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Jackson writes resultStatus, which this class does not declare, then description, then
 * appTestList, whatever order the fields are declared in.
 */
@JsonPropertyOrder({ "resultStatus", "description", "appTestList" })
public class AppTestResponseDto extends BaseResponseDto {
    private List<AppTestDto> appTestList;
    private String description;

    public AppTestResponseDto() {
        // Starting with an empty list means a new response writes an empty array and toString can
        // loop at once.
        appTestList = new ArrayList<>();
    }

    public List<AppTestDto> getAppTestList() {
        return appTestList;
    }

    public String getDescription() {
        return description;
    }

    public void setAppTestList(List<AppTestDto> appTestList) {
        this.appTestList = appTestList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AppTestResponseDto [");
        sb.append("appTestList=");
        // Entries are appended back to back with no separator, and the loop needs appTestList to
        // be non-null.
        for (AppTestDto appTestDto : appTestList) {
            sb.append(appTestDto.toString());
        }
        sb.append(", description=").append(description).append("]");
        return sb.toString();
    }
}
