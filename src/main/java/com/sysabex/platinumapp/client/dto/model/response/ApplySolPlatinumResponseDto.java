/*
 * Extends BaseResponseDto with a single PopupDto, which is null until setPopup is called. toString
 * prints only the popup and none of the inherited fields.
 */
package com.sysabex.platinumapp.client.dto.model.response;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.model.elite.common.PopupDto;

public class ApplySolPlatinumResponseDto extends BaseResponseDto {

	private PopupDto	popup;

	/**
	 * @return the popup
	 */
	public PopupDto getPopup() {

		return popup;
	}

	/**
	 * @param popup
	 *            the popup to set
	 */
	public void setPopup(PopupDto popup) {

		this.popup = popup;
	}

	@Override
	public String toString() {

		return "ApplySolPlatinumResponseDto [popup=" + popup + "]";
	}

}
