/*
 * Holds the title, body text, button label and kind of a popup. Each field is null until its
 * setter runs, and toString lists all four in declaration order.
 */
package com.sysabex.platinumapp.client.dto.model.elite.common;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class PopupDto extends AbstractBaseDto {

	private String	popupTitle;

	private String	popupDescription;

	private String	popupButtonTitle;

	/**
	 * Takes one of PopupType's four constants, and stays null when never set, which readers must
	 * treat as a separate case.
	 */
	private PopupType	popupType;

	public String getPopupButtonTitle() {
		return popupButtonTitle;
	}

	public String getPopupDescription() {
		return popupDescription;
	}

	public String getPopupTitle() {
		return popupTitle;
	}

	public PopupType getPopupType() {
		return popupType;
	}

	public void setPopupButtonTitle(String popupButtonTitle) {
		this.popupButtonTitle = popupButtonTitle;
	}

	public void setPopupDescription(String popupDescription) {
		this.popupDescription = popupDescription;
	}

	public void setPopupTitle(String popupTitle) {
		this.popupTitle = popupTitle;
	}

	public void setPopupType(PopupType popupType) {
		this.popupType = popupType;
	}

	@Override
	public String toString() {
		// String concatenation prints a missing value as null rather than failing.
		return "PopupDto [popupTitle=" + popupTitle + ", popupDescription=" + popupDescription + ", popupButtonTitle=" + popupButtonTitle + ", popupType=" + popupType + "]";
	}
}
