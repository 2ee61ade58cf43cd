/*
 * Response payload wrapping a list of SettingContainer entries. The list is null until
 * setContainerList runs, and the setter stores the given list itself rather than a copy.
 */
package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.model.SettingContainer;

import java.util.List;

public class SettingResponseContentDto extends BaseResponseDto {

	private static final long		serialVersionUID	= 1L;	
	
	private List<SettingContainer> containerList;

	public List<SettingContainer> getContainerList() {
		return containerList;
	}


	public void setContainerList(List<SettingContainer> containerList) {
		this.containerList = containerList;
	}
	
	
	
}
