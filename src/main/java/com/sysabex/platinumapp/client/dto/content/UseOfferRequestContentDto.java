/*
 * Request payload for using an offer. It carries contact details (email, GSM number, name and
 * surname), a location name, a plate, a guests value, start and end dates, SMS content and the
 * offer id. Every field is a plain string that is null until its setter runs, and no setter
 * validates or trims its input.
 */
package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

public class UseOfferRequestContentDto extends BaseRequestDto {
	
	private static final long serialVersionUID = 1L;
	
	private	String			email;
	/**
	 * The dates are plain strings: this class neither parses them nor checks that startDate comes
	 * before endDate.
	 */
	private	String			endDate;
	private	String			gsmNumber;
	/**
	 * Kept as a string, so a value like 2 is set as "2" and is not checked to be a number here.
	 */
	private	String			guests;
	private	String			locationName;
	private	String			nameSurname;
	private	String			offerId;
	private	String			plate;
	private	String			smsContent;
	private	String			startDate;
	
	public String getEmail() {
		return email;
	}
	
	public String getEndDate() {
		return endDate;
	}
	
	public String getGsmNumber() {
		return gsmNumber;
	}
	
	public String getGuests() {
		return guests;
	}
	
	public String getLocationName() {
		return locationName;
	}
	
	public String getNameSurname() {
		return nameSurname;
	}
	
	public String getOfferId() {
		return offerId;
	}
	
	public String getPlate() {
		return plate;
	}
	
	public String getSmsContent() {
		return smsContent;
	}
	
	public String getStartDate() {
		return startDate;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	
	public void setGsmNumber(String gsmNumber) {
		this.gsmNumber = gsmNumber;
	}
	
	public void setGuests(String guests) {
		this.guests = guests;
	}
	
	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}
	
	public void setNameSurname(String nameSurname) {
		this.nameSurname = nameSurname;
	}
	
	public void setOfferId(String offerId) {
		this.offerId = offerId;
	}
	
	public void setPlate(String plate) {
		this.plate = plate;
	}
	
	public void setSmsContent(String smsContent) {
		this.smsContent = smsContent;
	}	
	
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	

}
