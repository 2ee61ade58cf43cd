/*
 * Configures a support button: a title, a background image URL, a call center number, a target
 * from the SupportButtonTarget enum, and an optional city selection with its list of cities. The
 * flags are boxed Booleans, so each can be true, false or null, and callers must handle null
 * before unboxing.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;
import com.sysabex.platinumapp.client.enums.SupportButtonTarget;

import java.util.List;

public class SupportButton extends AbstractBaseDto{

	private static final long serialVersionUID = 1L;

	private String backGroundImageUrl;
	private String callCenterNumber;
	/**
	 * Starts null and is stored by reference; the class does not tie it to showCitySelection, so a
	 * list can be set while selection is off.
	 */
	private List<String> cityList;
	private Boolean showCitySelection;
	private SupportButtonTarget target;
	private String title;
	private Boolean visible;
	
	public String getBackGroundImageUrl() {
		return backGroundImageUrl;
	}

	public String getCallCenterNumber() {
		return callCenterNumber;
	}

	public List<String> getCityList() {
		return cityList;
	}

	public Boolean getShowCitySelection() {
		return showCitySelection;
	}

	public SupportButtonTarget getTarget() {
		return target;
	}

	public String getTitle() {
		return title;
	}

	public Boolean getVisible() {
		return visible;
	}

	public void setBackGroundImageUrl(String backGroundImageUrl) {
		this.backGroundImageUrl = backGroundImageUrl;
	}

	public void setCallCenterNumber(String callCenterNumber) {
		this.callCenterNumber = callCenterNumber;
	}

	public void setCityList(List<String> cityList) {
		this.cityList = cityList;
	}

	public void setShowCitySelection(Boolean showCitySelection) {
		this.showCitySelection = showCitySelection;
	}

	public void setTarget(SupportButtonTarget target) {
		this.target = target;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVisible(Boolean visible) {
		this.visible = visible;
	}

}
