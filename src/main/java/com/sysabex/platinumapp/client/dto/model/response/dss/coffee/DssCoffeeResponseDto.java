/*
 * Response grouping three application entries with an integer occupancy type; each entry is an
 * independent DssCoffeeApplication whose counts and icon are set separately.
 */
package com.sysabex.platinumapp.client.dto.model.response.dss.coffee;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;

public class DssCoffeeResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = 1L;

	/**
	 * The three application fields start null, so readers must check before dereferencing any
	 * entry that was never set.
	 */
	private DssCoffeeApplication okuuApplication;

	private DssCoffeeApplication fizyApplication;

	private DssCoffeeApplication tvPlusApplication;

	/**
	 * Defaults to 0 and the setter accepts any int.
	 */
	private int occupancyType = 0;

	public DssCoffeeApplication getFizyApplication() {
		return fizyApplication;
	}

	public int getOccupancyType() {
		return occupancyType;
	}

	public DssCoffeeApplication getOkuuApplication() {
		return okuuApplication;
	}

	public DssCoffeeApplication getTvPlusApplication() {
		return tvPlusApplication;
	}

	public void setFizyApplication(DssCoffeeApplication fizyApplication) {
		this.fizyApplication = fizyApplication;
	}

	public void setOccupancyType(int occupancyType) {
		this.occupancyType = occupancyType;
	}

	public void setOkuuApplication(DssCoffeeApplication okuuApplication) {
		this.okuuApplication = okuuApplication;
	}

	public void setTvPlusApplication(DssCoffeeApplication tvPlusApplication) {
		this.tvPlusApplication = tvPlusApplication;
	}
}
