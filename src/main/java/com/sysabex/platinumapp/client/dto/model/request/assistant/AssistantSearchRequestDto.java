package com.sysabex.platinumapp.client.dto.model.request.assistant;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

/**
 * Request of the assistant search with the text the user typed or spoke.
 */
public class AssistantSearchRequestDto extends BaseRequestDto {

    private static final long serialVersionUID = 1L;
    private String searchText;

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
