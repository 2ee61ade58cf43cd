/*
 * Carries a list of reminder items along with the base response fields.
 */
package com.sysabex.platinumapp.client.dto.model.response.assistant;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;

import java.util.ArrayList;
import java.util.List;

public class AssistantReminderListResponseDto extends BaseResponseDto{

	/**
	 * Starts empty, so getList never returns null unless setList is given null; the same list
	 * reference is stored and returned, not a copy.
	 */
	private List<AssistantReminderItem> list = new ArrayList<>();

	public List<AssistantReminderItem> getList() {
		return list;
	}

	public void setList(List<AssistantReminderItem> list) {
		this.list = list;
	}

	@Override
	public String toString() {
		return "AssistantReminderListResponseDto [list=" + list + "]";
	}

}
