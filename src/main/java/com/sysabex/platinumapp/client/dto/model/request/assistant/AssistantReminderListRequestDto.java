/*
 * Carries only what BaseRequestDto provides; it adds no data of its own, just a fixed
 * serialization version.
 */
package com.sysabex.platinumapp.client.dto.model.request.assistant;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

public class AssistantReminderListRequestDto extends BaseRequestDto {

	private static final long serialVersionUID = 1L;

}
