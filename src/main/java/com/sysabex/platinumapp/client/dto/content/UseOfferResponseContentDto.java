/*
 * Response payload for using an offer. It returns the resulting PennaOfferUsage and a pin string,
 * both null until their setters run.
 */
package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.model.PennaOfferUsage;

public class UseOfferResponseContentDto extends BaseResponseDto {

	private static final long		serialVersionUID	= 1L;	
	
	private PennaOfferUsage offerUsage;


    /**
     * Stored as a String, so a pin such as "0042" keeps its leading zeros exactly as given.
     */
    private String pin;

	
	public PennaOfferUsage getOfferUsage() {
		return offerUsage;
	}

    public String getPin() {
        return pin;
    }


    public void setOfferUsage(PennaOfferUsage offerUsage) {
		this.offerUsage = offerUsage;
	}

    public void setPin(String pin) {
        this.pin = pin;
    }
}
