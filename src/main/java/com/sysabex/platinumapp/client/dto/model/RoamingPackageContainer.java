/*
 * Groups the roaming offers into three collections: super roaming packages, smart international
 * package containers, and additional package containers filed under string keys. Each collection
 * starts empty, and each getter hands out the live instance, so callers can fill it in place
 * instead of calling the setter.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoamingPackageContainer extends AbstractBaseDto {

	private static final long serialVersionUID = 1L;
	private List<RoamingPackage> superRoamingPackages = new ArrayList<RoamingPackage>();
	private List<SmartInternationallPackageContainer> smartInternationalPackages = new ArrayList<SmartInternationallPackageContainer>();
	/**
	 * Each key maps to a list, so one key can carry several additional packages.
	 */
	private Map<String, List<AdditionalPackageContainer>> additionalPackageMap = new HashMap<String, List<AdditionalPackageContainer>>();

	public Map<String, List<AdditionalPackageContainer>> getAdditionalPackageMap() {
		return additionalPackageMap;
	}

	public List<SmartInternationallPackageContainer> getSmartInternationalPackages() {
		return smartInternationalPackages;
	}

	public List<RoamingPackage> getSuperRoamingPackages() {
		return superRoamingPackages;
	}

	/**
	 * Replaces the whole map reference; if null is passed, the getter then returns null instead of
	 * an empty map.
	 */
	public void setAdditionalPackageMap(Map<String, List<AdditionalPackageContainer>> additionalPackageMap) {
		this.additionalPackageMap = additionalPackageMap;
	}

	public void setSmartInternationalPackages(
			List<SmartInternationallPackageContainer> smartInternationalPackages) {
		this.smartInternationalPackages = smartInternationalPackages;
	}

	public void setSuperRoamingPackages(List<RoamingPackage> superRoamingPackages) {
		this.superRoamingPackages = superRoamingPackages;
	}


}
