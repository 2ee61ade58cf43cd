/*
 * Response payload for roaming packages. It holds a text string, a WorldTariff and two
 * RoamingPackageContainer groups, one for mobile and one for pc packages, all null until set.
 */
package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.model.RoamingPackageContainer;
import com.sysabex.platinumapp.client.dto.model.WorldTariff;

public class RoamingPackagesResponseContentDto extends BaseResponseDto {

	private static final long		serialVersionUID	= 1L;

	private String superRoamingText;

	private WorldTariff worldTariff;

	/**
	 * The mobile and pc groups share a container type, so code that reads one group can read the
	 * other the same way. Either group may be null on its own.
	 */
	private RoamingPackageContainer mobilePackages;
	private RoamingPackageContainer pcPackages;

	public RoamingPackageContainer getMobilePackages() {
		return mobilePackages;
	}

	public RoamingPackageContainer getPcPackages() {
		return pcPackages;
	}

	public String getSuperRoamingText() {
		return superRoamingText;
	}

	public WorldTariff getWorldTariff() {
		return worldTariff;
	}

	public void setMobilePackages(RoamingPackageContainer mobilePackages) {
		this.mobilePackages = mobilePackages;
	}

	public void setPcPackages(RoamingPackageContainer pcPackages) {
		this.pcPackages = pcPackages;
	}

	public void setSuperRoamingText(String superRoamingText) {
		this.superRoamingText = superRoamingText;
	}

	public void setWorldTariff(WorldTariff worldTariff) {
		this.worldTariff = worldTariff;
	}	

}
