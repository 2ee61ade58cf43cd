package com.sysabex.platinumapp.client.dto.model.request.assistant;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;
import com.sysabex.platinumapp.client.dto.model.assistant.AssistantReminderType;

/**
 * Request pairing a reminder id with its AssistantReminderType; either field may be left null, and
 * nothing here checks them.
 */
public class AssistantReminderSetRequestDto extends BaseRequestDto {

	private static final long	serialVersionUID	= 1L;

	private String				id;

	private AssistantReminderType type;

	/**
	 * @return the id
	 */
	public String getId() {

		return id;
	}

	/**
	 * @return the type
	 */
	public AssistantReminderType getType() {

		return type;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {

		this.id = id;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(AssistantReminderType type) {

		this.type = type;
	}

	/**
	 * Prints both fields as they stand, so a null id or type shows as "null".
	 */
	@Override
	public String toString() {

		return "AssistantReminderSetRequestDto [id=" + id + ", type=" + type
				+ "]";
	}
}
