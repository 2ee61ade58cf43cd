package com.sysabex.platinumapp.client.dto.model.request.sales;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

/**
 * Add-on package request holding a mail value and an offer id, both unchecked.
 */
public class AddonPackageRequestDto extends BaseRequestDto {

	private String	mail;
	private String	offerId;

	/**
	 * @return the mail
	 */
	public String getMail() {

		return mail;
	}

	/**
	 * @return the offerId
	 */
	public String getOfferId() {

		return offerId;
	}

	/**
	 * @param mail
	 *            the mail to set
	 */
	public void setMail(String mail) {

		this.mail = mail;
	}

	/**
	 * @param offerId
	 *            the offerId to set
	 */
	public void setOfferId(String offerId) {

		this.offerId = offerId;
	}
}
