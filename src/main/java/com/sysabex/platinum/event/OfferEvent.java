package com.sysabex.platinum.event;

import com.sysabex.platinumapp.client.dto.model.response.assistant.AssistantSearch;

/**
 * The assistant's answer to a search, to be shown.
 */
public class OfferEvent {
    private final AssistantSearch assistantSearch;

    public OfferEvent(AssistantSearch assistantSearch) {
        this.assistantSearch = assistantSearch;
    }

    public AssistantSearch getAssistantSearch() {
        return assistantSearch;
    }
}
