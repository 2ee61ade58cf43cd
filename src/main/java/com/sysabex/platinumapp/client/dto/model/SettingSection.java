/*
 * Header data for one settings section: a title, a subtitle and an int order that defaults to 0
 * when not set.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class SettingSection extends AbstractBaseDto{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Kept separately from the order field in SettingContainer; neither class keeps the two values
	 * in step.
	 */
	private int order;
	private String sectionSubtitle;
	private String sectionTitle;
	
	public int getOrder() {
		return order;
	}

	public String getSectionSubtitle() {
		return sectionSubtitle;
	}

	public String getSectionTitle() {
		return sectionTitle;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setSectionSubtitle(String sectionSubtitle) {
		this.sectionSubtitle = sectionSubtitle;
	}

	public void setSectionTitle(String sectionTitle) {
		this.sectionTitle = sectionTitle;
	}

	
}
