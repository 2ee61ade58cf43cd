/*
 * Records usage of one offer with a String offerId, an offer name, a plate string, three int
 * counts and a limitless flag. It implements Serializable directly instead of extending
 * AbstractBaseDto, and its accessors store and return values unchanged.
 */
package com.sysabex.platinumapp.client.dto.model;

import java.io.Serializable;

public class PennaOfferUsage implements Serializable {

	/**
	 * Fixed serialization version; changing it makes previously serialized instances of this class
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Stored apart from the counts; a true value does not alter remainingCount, which still reads
	 * whatever was set.
	 */
	private boolean limitless;

	private String offerId;

	private String offerName;

	private String plate;

	private int remainingCount;

	private int sharedCount;

	private int usedCount;

	public String getOfferId() {
		return offerId;
	}

	public String getOfferName() {
		return offerName;
	}

	public String getPlate() {
		return plate;
	}

	public int getRemainingCount() {
		return remainingCount;
	}

	public int getSharedCount() {
		return sharedCount;
	}

	public int getUsedCount() {
		return usedCount;
	}

	public boolean isLimitless() {
		return limitless;
	}

	public void setLimitless(boolean limitless) {
		this.limitless = limitless;
	}

	public void setOfferId(String offerId) {
		this.offerId = offerId;
	}

	public void setOfferName(String offerName) {
		this.offerName = offerName;
	}

	public void setPlate(String plate) {
		this.plate = plate;
	}

	public void setRemainingCount(int remainingCount) {
		this.remainingCount = remainingCount;
	}

	public void setSharedCount(int sharedCount) {
		this.sharedCount = sharedCount;
	}

	public void setUsedCount(int usedCount) {
		this.usedCount = usedCount;
	}
}
