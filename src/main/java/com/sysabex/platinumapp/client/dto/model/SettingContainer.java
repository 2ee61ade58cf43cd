/*
 * Pairs one settings section header with the list of setting items that belong to it, plus an int
 * order for sorting; nothing here sorts, the value is only stored.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

import java.util.List;

public class SettingContainer extends AbstractBaseDto{

	private static final long serialVersionUID = 1L;

	private int order;
	private SettingSection section;
	/**
	 * Starts null, unlike the lists in the roaming containers, so it must be set before it is
	 * iterated.
	 */
	private List<SettingItem> settingList;

	public int getOrder() {
		return order;
	}

	public SettingSection getSection() {
		return section;
	}

	public List<SettingItem> getSettingList() {
		return settingList;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setSection(SettingSection section) {
		this.section = section;
	}

	public void setSettingList(List<SettingItem> settingList) {
		this.settingList = settingList;
	}

	
}
