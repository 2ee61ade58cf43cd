package com.sysabex.platinumapp.client.dto.model.response.assistant;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;
import com.sysabex.platinumapp.client.dto.model.assistant.AssistantReminderType;

/**
 * One reminder of the assistant's reminder list.
 */
public class AssistantReminderItem extends AbstractBaseDto {

    private static final long serialVersionUID = 1L;
    private String id;
    private AssistantReminderType type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public AssistantReminderType getType() {
        return type;
    }

    public void setType(AssistantReminderType type) {
        this.type = type;
    }
}
