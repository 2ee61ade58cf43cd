/*
 * Request payload for sharing an offer. It carries an offer id, a GSM number, first and last name
 * and SMS content, all plain strings that are null until set.
 */
package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

public class ShareOfferRequestContentDto extends BaseRequestDto {
	
	private static final long serialVersionUID = 1L;
	
	private	String			offerId;
	private	String			gsmNumber;
	private String firstName;
	private String lastName;
	private String smsContent;
	
	public String getFirstName() {
		return firstName;
	}
	
	public String getGsmNumber() {
		return gsmNumber;
	}
	
	public String getLastName() {
		return lastName;
	}
	
	public String getOfferId() {
		return offerId;
	}
	
	public String getSmsContent() {
		return smsContent;
	}
	
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	
	public void setGsmNumber(String gsmNumber) {
		this.gsmNumber = gsmNumber;
	}
	
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	
	public void setOfferId(String offerId) {
		this.offerId = offerId;
	}
	
	public void setSmsContent(String smsContent) {
		this.smsContent = smsContent;
	}	
	
	
	/**
	 * Only the offer id appears in the output; the name, number and SMS content are left out. For
	 * example, offerId "o7" prints as "ShareOfferRequestContentDto [offerId=o7".
	 */
	@Override
	public String toString() {
		return "ShareOfferRequestContentDto [offerId=" + offerId ;
	}
	/**
	 * Static accessor that returns the serialization constant 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
