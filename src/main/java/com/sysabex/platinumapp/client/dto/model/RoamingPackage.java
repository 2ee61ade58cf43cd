/*
 * Extends BaseRoamingPackage with three PackageBenefit references for call, data and SMS, each
 * stored and returned as given.
 */
package com.sysabex.platinumapp.client.dto.model;

public class RoamingPackage extends BaseRoamingPackage {

	private static final long serialVersionUID = 1L;

	/**
	 * Each benefit stays null when not set, so a package may carry any subset of the three.
	 */
	private PackageBenefit callBenefit;

	private PackageBenefit dataBenefit;

	private PackageBenefit smsBenefit;

	public PackageBenefit getCallBenefit() {
		return callBenefit;
	}

	public PackageBenefit getDataBenefit() {
		return dataBenefit;
	}

	public PackageBenefit getSmsBenefit() {
		return smsBenefit;
	}

	public void setCallBenefit(PackageBenefit callBenefit) {
		this.callBenefit = callBenefit;
	}

	public void setDataBenefit(PackageBenefit dataBenefit) {
		this.dataBenefit = dataBenefit;
	}

	public void setSmsBenefit(PackageBenefit smsBenefit) {
		this.smsBenefit = smsBenefit;
	}
}
