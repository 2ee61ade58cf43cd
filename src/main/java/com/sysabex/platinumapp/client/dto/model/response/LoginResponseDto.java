/*
 * Extends BaseResponseDto to carry a HeaderDto, a PlatinumUser, a list of SplashDto, an HTML text
 * string, an EtkModelDTO and three boolean flags. All fields are set only through plain setters
 * with no checks. The object fields start null, except splashList, which starts as an empty
 * ArrayList.
 */
package com.sysabex.platinumapp.client.dto.model.response;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.model.EtkModelDTO;
import com.sysabex.platinumapp.client.dto.model.PlatinumUser;
import com.sysabex.platinumapp.client.dto.model.elite.common.SplashDto;
import com.sysabex.platinumapp.client.dto.model.elite.header.HeaderDto;

import java.util.ArrayList;
import java.util.List;

public class LoginResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = 1L;

	private HeaderDto header;

	private PlatinumUser user;

	private boolean showPermissionPopup;

	/**
	 * This is the only flag that defaults to true. The other two booleans default to false, so a
	 * fresh response reports true from isShowCustomerCareButton until it is set to false.
	 */
	private boolean showCustomerCareButton = true;

	private boolean showEtkAgreementCheckbox;

	/**
	 * Starts as an empty list rather than null, but setSplashList can replace it with any
	 * reference, including null.
	 */
	private List<SplashDto> splashList = new ArrayList<SplashDto>();

	private String etkPermissionTextHtml;

	private EtkModelDTO etkPopup;

	public String getEtkPermissionTextHtml() {
		return etkPermissionTextHtml;
	}

	public EtkModelDTO getEtkPopup() {
		return etkPopup;
	}

	public HeaderDto getHeader() {

		return this.header;
	}

	public List<SplashDto> getSplashList() {

		return splashList;
	}

	// getters and setters

	public PlatinumUser getUser() {

		return this.user;
	}

	public boolean isShowCustomerCareButton() {

		return showCustomerCareButton;
	}

	public boolean isShowEtkAgreementCheckbox() {

		return showEtkAgreementCheckbox;
	}

	public boolean isShowPermissionPopup() {

		return showPermissionPopup;
	}

	public void setEtkPermissionTextHtml(String etkPermissionTextHtml) {
		this.etkPermissionTextHtml = etkPermissionTextHtml;
	}

	public void setEtkPopup(EtkModelDTO etkPopup) {
		this.etkPopup = etkPopup;
	}

	public void setHeader(HeaderDto header) {

		this.header = header;
	}

	public void setShowCustomerCareButton(boolean showCustomerCareButton) {

		this.showCustomerCareButton = showCustomerCareButton;
	}

	public void setShowEtkAgreementCheckbox(boolean showEtkAgreementCheckbox) {

		this.showEtkAgreementCheckbox = showEtkAgreementCheckbox;
	}

	public void setShowPermissionPopup(boolean showPermissionPopup) {

		this.showPermissionPopup = showPermissionPopup;
	}

	public void setSplashList(List<SplashDto> splashList) {

		this.splashList = splashList;
	}

	public void setUser(PlatinumUser user) {

		this.user = user;
	}

	/**
	 * The output covers the header, the user, the three flags and splashList. It leaves out
	 * etkPermissionTextHtml, etkPopup and all inherited fields, so those never appear in log text
	 * built from it.
	 */
	@Override
	public String toString() {

		return "LoginResponseDto [header=" + header + ", user=" + user
				+ ", showPermissionPopup=" + showPermissionPopup
				+ ", showCustomerCareButton=" + showCustomerCareButton
				+ ", showEtkAgreementCheckbox=" + showEtkAgreementCheckbox
				+ ", splashList=" + splashList + "]";
	}
}
