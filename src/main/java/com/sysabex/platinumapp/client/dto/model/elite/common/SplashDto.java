/*
 * Holds the texts, redirect link and SplashType of a splash screen as a plain mutable bean whose
 * fields stay null until set.
 */
package com.sysabex.platinumapp.client.dto.model.elite.common;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;
import com.sysabex.platinumapp.client.enums.SplashType;

public class SplashDto extends AbstractBaseDto {

	/**
	 * The field is spelled congrulation, and its getter and setter follow the same spelling, so
	 * any mapping by bean property name must use that spelling too.
	 */
	private String					congrulationTitle;

	private String					actionTitle;

	private String					resultTitle;

	private String					redirectLink;

	/**
	 * Uses an enum from the client enums package, and stays null when never set.
	 */
	private SplashType				splashType;

	public String getActionTitle() {
		return actionTitle;
	}

	public String getCongrulationTitle() {
		return congrulationTitle;
	}

	public String getRedirectLink() {
		return redirectLink;
	}

	public String getResultTitle() {
		return resultTitle;
	}

	public SplashType getSplashType() {
		return splashType;
	}

	public void setActionTitle(String actionTitle) {
		this.actionTitle = actionTitle;
	}

	public void setCongrulationTitle(String congrulationTitle) {
		this.congrulationTitle = congrulationTitle;
	}

	public void setRedirectLink(String redirectLink) {
		this.redirectLink = redirectLink;
	}

	public void setResultTitle(String resultTitle) {
		this.resultTitle = resultTitle;
	}

	public void setSplashType(SplashType splashType) {
		this.splashType = splashType;
	}

	@Override
	public String toString() {
		// Each string is wrapped in single quotes, so an empty value shows as '' and a padded one
		// shows its spaces. The enum is printed bare.
		return "SplashDto{" + "congrulationTitle='" + congrulationTitle + '\'' + ", actionTitle='" + actionTitle + '\'' + ", resultTitle='" + resultTitle + '\'' + ", redirectLink='"
				+ redirectLink + "'" + ", splashType=" + splashType + '}';
	}
}
