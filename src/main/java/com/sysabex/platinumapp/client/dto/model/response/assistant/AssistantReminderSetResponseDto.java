/*
 * Response with no fields of its own beyond the base response; its toString always prints empty
 * brackets.
 */
package com.sysabex.platinumapp.client.dto.model.response.assistant;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;

public class AssistantReminderSetResponseDto extends BaseResponseDto{

	@Override
	public String toString() {
		return "AssistantReminderSetResponseDto []";
	}

}
