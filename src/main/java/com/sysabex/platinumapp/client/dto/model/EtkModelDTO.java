/*
 * Carries text for an informational popup: a company list string and its title, a description, a
 * popup title and an OK button label. Values pass through plain setters and getters unchanged;
 * unlike the sibling models it extends BaseDto and declares no serialVersionUID.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.BaseDto;

public class EtkModelDTO extends BaseDto {

	/**
	 * Kept as one String; nothing in this class splits it into separate entries.
	 */
	private String etkCompanyListStr;

	private String etkCompanyListTitle;

	private String etkInfoDescription;

	private String etkInfoPopupTitle;

	private String okButtonLabel;

	public String getEtkCompanyListStr() {
		return etkCompanyListStr;
	}

	public String getEtkCompanyListTitle() {
		return etkCompanyListTitle;
	}

	public String getEtkInfoDescription() {
		return etkInfoDescription;
	}

	public String getEtkInfoPopupTitle() {
		return etkInfoPopupTitle;
	}

	public String getOkButtonLabel() {
		return okButtonLabel;
	}

	public void setEtkCompanyListStr(String etkCompanyListStr) {
		this.etkCompanyListStr = etkCompanyListStr;
	}

	public void setEtkCompanyListTitle(String etkCompanyListTitle) {
		this.etkCompanyListTitle = etkCompanyListTitle;
	}

	public void setEtkInfoDescription(String etkInfoDescription) {
		this.etkInfoDescription = etkInfoDescription;
	}

	public void setEtkInfoPopupTitle(String etkInfoPopupTitle) {
		this.etkInfoPopupTitle = etkInfoPopupTitle;
	}

	public void setOkButtonLabel(String okButtonLabel) {
		this.okButtonLabel = okButtonLabel;
	}

	/**
	 * Prints four of the five fields; etkCompanyListStr is left out of the output.
	 */
	@Override
	public String toString() {
		return "EtkModelDTO{" +
				"etkCompanyListTitle='" + etkCompanyListTitle + '\'' +
				", etkInfoPopupTitle='" + etkInfoPopupTitle + '\'' +
				", etkInfoDescription='" + etkInfoDescription + '\'' +
				", okButtonLabel='" + okButtonLabel + '\'' +
				'}';
	}
}
