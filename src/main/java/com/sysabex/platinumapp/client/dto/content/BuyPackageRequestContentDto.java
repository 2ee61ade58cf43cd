/*
 * Request payload for buying a package. It adds a campaign flag, an optional speed limit id, a
 * discount MSISDN list, a unique id and a url to the inherited request fields. Every field is null
 * or false until its setter runs.
 */
package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

import java.util.List;

public class BuyPackageRequestContentDto extends BaseRequestDto {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * A primitive boolean, so it reads false until set and cannot be absent.
	 */
	private boolean	campaign;
	
	private List<String>	discountMsisdnList;
		
	/**
	 * A boxed Integer, so it can be null when not supplied. Unboxing it into an int while it is
	 * null throws NullPointerException.
	 */
	private Integer speedLimitId;
	
	private String uniqueID;
	
	private String url;

	public List<String> getDiscountMsisdnList() {
		return discountMsisdnList;
	}

	public Integer getSpeedLimitId() {
		return speedLimitId;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	public String getUrl() {
		return url;
	}

	public boolean isCampaign() {
		return campaign;
	}

	public void setCampaign(boolean campaign) {
		this.campaign = campaign;
	}

	public void setDiscountMsisdnList(List<String> discountMsisdnList) {
		this.discountMsisdnList = discountMsisdnList;
	}

	public void setSpeedLimitId(Integer speedLimitId) {
		this.speedLimitId = speedLimitId;
	}

	public void setUniqueID(String uniqueID) {
		this.uniqueID = uniqueID;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	

}
