/*
 * Response payload for a shared offer, carrying one PennaOfferUsage that is null until
 * setOfferUsage is called. It has the same field as UseOfferResponseContentDto, minus the pin.
 */
package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.model.PennaOfferUsage;

public class ShareOfferResponseContentDto extends BaseResponseDto {

	private static final long		serialVersionUID	= 1L;	
	
	private PennaOfferUsage offerUsage;


	
	public PennaOfferUsage getOfferUsage() {
		return offerUsage;
	}


	public void setOfferUsage(PennaOfferUsage offerUsage) {
		this.offerUsage = offerUsage;
	}	

	
	
	
}
