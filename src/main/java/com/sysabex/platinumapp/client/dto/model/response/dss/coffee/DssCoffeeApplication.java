/*
 * Holds an icon URL and a pair of core counts, a maximum and a used value, for one application
 * entry.
 */
package com.sysabex.platinumapp.client.dto.model.response.dss.coffee;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class DssCoffeeApplication extends AbstractBaseDto {

	private static final long serialVersionUID = 1L;
	private String iconUrl;
	/**
	 * Defaults to 5 when the no-argument constructor is used; the two-argument constructor
	 * overwrites it, so new DssCoffeeApplication(3, 1) ends with max 3 and used 1.
	 */
	private int maxJavaCoreCount = 5;
	private int usedJavaCoreCount;

	/**
	 * No range check is made, so used may exceed max or either may be negative; the icon URL stays
	 * null until set.
	 */
	public DssCoffeeApplication(int maxJavaCoreCount, int usedJavaCoreCount) {
		super();
		this.maxJavaCoreCount = maxJavaCoreCount;
		this.usedJavaCoreCount = usedJavaCoreCount;
	}

	public DssCoffeeApplication() {
		super();
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public int getMaxJavaCoreCount() {
		return maxJavaCoreCount;
	}

	public int getUsedJavaCoreCount() {
		return usedJavaCoreCount;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setMaxJavaCoreCount(int maxJavaCoreCount) {
		this.maxJavaCoreCount = maxJavaCoreCount;
	}

	public void setUsedJavaCoreCount(int usedJavaCoreCount) {
		this.usedJavaCoreCount = usedJavaCoreCount;
	}

	@Override
	public String toString() {
		return "DssCoffeeApplication [iconUrl=" + iconUrl + ", maxJavaCoreCount=" + maxJavaCoreCount
				+ ", usedJavaCoreCount=" + usedJavaCoreCount + "]";
	}

}
