/*
 * Describes one allowance balance: current, granted and percentage values as doubles, package
 * name, label and offer URL, unit and zone strings, a refresh date string, two int colour bounds
 * and four boolean flags. Values are stored as given, and no percentage is computed from balance
 * and grantedBalance here.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class RemainingAllowance extends AbstractBaseDto {

	private static final long serialVersionUID = 1L;

	/**
	 * Doubles keep fractional amounts, but decimal values such as 0.1 are not exact, and nothing
	 * here rounds them.
	 */
	private double balance;

	private String balancePackageName;

	/**
	 * Set separately, so it can disagree with the balance ratio: balance 2.0 with grantedBalance
	 * 8.0 keeps whatever percentage was set rather than becoming 25.
	 */
	private double balancePercentage;

	private double grantedBalance;

	/**
	 * The is-prefixed fields use accessors such as isAbroad and setAbroad, so under JavaBeans
	 * naming the properties are abroad, freePackage, limitless and speedLimit.
	 */
	private boolean isAbroad;

	private boolean isFreePackage;

	private boolean isLimitless;

	private boolean isSpeedLimit;

	/**
	 * Both bounds default to 0 and are checked neither against each other nor against
	 * balancePercentage.
	 */
	private int negativeColorMax;

	private String packageLabel;

	private String packageOfferUrl;

	private int positiveColorMin;

	/**
	 * Kept as a String; no date parsing or format check happens here.
	 */
	private String refreshDate;

	private String unitType;

	private String zoneType;

	public double getBalance() {
		return balance;
	}

	public String getBalancePackageName() {
		return balancePackageName;
	}

	public double getBalancePercentage() {
		return balancePercentage;
	}

	public double getGrantedBalance() {
		return grantedBalance;
	}

	public int getNegativeColorMax() {
		return negativeColorMax;
	}

	public String getPackageLabel() {
		return packageLabel;
	}

	public String getPackageOfferUrl() {
		return packageOfferUrl;
	}

	public int getPositiveColorMin() {
		return positiveColorMin;
	}

	public String getRefreshDate() {
		return refreshDate;
	}

	public String getUnitType() {
		return unitType;
	}

	public String getZoneType() {
		return zoneType;
	}

	public boolean isAbroad() {
		return isAbroad;
	}

	public boolean isFreePackage() {
		return isFreePackage;
	}

	public boolean isLimitless() {
		return isLimitless;
	}

	public boolean isSpeedLimit() {
		return isSpeedLimit;
	}

	public void setAbroad(boolean isAbroad) {
		this.isAbroad = isAbroad;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public void setBalancePackageName(String balancePackageName) {
		this.balancePackageName = balancePackageName;
	}

	public void setBalancePercentage(double balancePercentage) {
		this.balancePercentage = balancePercentage;
	}

	public void setFreePackage(boolean isFreePackage) {
		this.isFreePackage = isFreePackage;
	}

	public void setGrantedBalance(double grantedBalance) {
		this.grantedBalance = grantedBalance;
	}

	public void setLimitless(boolean isLimitless) {
		this.isLimitless = isLimitless;
	}

	public void setNegativeColorMax(int negativeColorMax) {
		this.negativeColorMax = negativeColorMax;
	}

	public void setPackageLabel(String packageLabel) {
		this.packageLabel = packageLabel;
	}

	public void setPackageOfferUrl(String packageOfferUrl) {
		this.packageOfferUrl = packageOfferUrl;
	}

	public void setPositiveColorMin(int positiveColorMin) {
		this.positiveColorMin = positiveColorMin;
	}

	public void setRefreshDate(String refreshDate) {
		this.refreshDate = refreshDate;
	}

	public void setSpeedLimit(boolean isSpeedLimit) {
		this.isSpeedLimit = isSpeedLimit;
	}

	public void setUnitType(String unitType) {
		this.unitType = unitType;
	}

	public void setZoneType(String zoneType) {
		this.zoneType = zoneType;
	}
}
