/*
 * Lists the rates of one tariff as strings: incoming and outgoing calls, SMS, and internet in
 * three data bands, plus a description text. Each band is a separate field rather than an entry in
 * a list, so adding a band means adding a new field with its own getter and setter.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class WorldTariff extends AbstractBaseDto{

	private static final long serialVersionUID = 1L;

	private String descriptionText;
	private String incomingCallRate;
	/**
	 * The three internet rate fields are independent; the class neither requires all three to be
	 * set nor checks how their ranges fit together.
	 */
	private String internet10To20MbRate;
	private String internet20MbPlusRate;
	private String internetUpTo10MbRate;
	private String outgoingCallRate;
	private String smsRate;
	
	public String getDescriptionText() {
		return descriptionText;
	}

	public String getIncomingCallRate() {
		return incomingCallRate;
	}

	public String getInternet10To20MbRate() {
		return internet10To20MbRate;
	}

	public String getInternet20MbPlusRate() {
		return internet20MbPlusRate;
	}

	public String getInternetUpTo10MbRate() {
		return internetUpTo10MbRate;
	}

	public String getOutgoingCallRate() {
		return outgoingCallRate;
	}

	public String getSmsRate() {
		return smsRate;
	}

	public void setDescriptionText(String descriptionText) {
		this.descriptionText = descriptionText;
	}

	public void setIncomingCallRate(String incomingCallRate) {
		this.incomingCallRate = incomingCallRate;
	}

	public void setInternet10To20MbRate(String internet10To20MbRate) {
		this.internet10To20MbRate = internet10To20MbRate;
	}

	public void setInternet20MbPlusRate(String internet20MbPlusRate) {
		this.internet20MbPlusRate = internet20MbPlusRate;
	}

	public void setInternetUpTo10MbRate(String internetUpTo10MbRate) {
		this.internetUpTo10MbRate = internetUpTo10MbRate;
	}

	public void setOutgoingCallRate(String outgoingCallRate) {
		this.outgoingCallRate = outgoingCallRate;
	}

	public void setSmsRate(String smsRate) {
		this.smsRate = smsRate;
	}

	
}
