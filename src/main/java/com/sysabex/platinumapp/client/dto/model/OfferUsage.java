/*
 * Records usage counts for one offer keyed by a numeric offerId, with each count kept as an
 * independent int.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class OfferUsage extends AbstractBaseDto {

	private static final long serialVersionUID = 1L;

	private int offerId;

	/**
	 * No relation among remaining, used and shared counts is enforced; each setter stores its
	 * value as given, negative values included.
	 */
	private int remainingCount;

	private int sharedCount;

	private int usedCount;

	public int getOfferId() {
		return offerId;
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

	public void setOfferId(int offerId) {
		this.offerId = offerId;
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
