/*
 * Carries display text for a roaming screen: title, introduction, image, button URL, price with
 * currency and period, and a recommended package's title, short description and details. All ten
 * fields are Strings, set and read directly, with no formatting or validation.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class RoamingDto extends AbstractBaseDto {

	private static final long serialVersionUID = 1L;

	private String buttonUrl;

	private String currencyUnit;

	/**
	 * A plain String with no format check on what it holds.
	 */
	private String image;

	private String introductionText;

	/**
	 * Text rather than a number, combined with currencyUnit and pricePeriod only by whatever
	 * displays them; this class never joins or parses the three.
	 */
	private String price;

	private String pricePeriod;

	/**
	 * The three recommended-package strings are independent, so any one may be null while the
	 * others are set.
	 */
	private String recommendedPackageDetails;

	private String recommendedPackageShortDesc;

	private String recommendedPackageTitle;

	private String title;

	/**
	 * Returned exactly as set, so a null or empty URL reaches the caller unchanged.
	 */
	public String getButtonUrl() {
		return buttonUrl;
	}

	public String getCurrencyUnit() {
		return currencyUnit;
	}

	public String getImage() {
		return image;
	}

	public String getIntroductionText() {
		return introductionText;
	}

	public String getPrice() {
		return price;
	}

	public String getPricePeriod() {
		return pricePeriod;
	}

	public String getRecommendedPackageDetails() {
		return recommendedPackageDetails;
	}

	public String getRecommendedPackageShortDesc() {
		return recommendedPackageShortDesc;
	}

	public String getRecommendedPackageTitle() {
		return recommendedPackageTitle;
	}

	public String getTitle() {
		return title;
	}

	public void setButtonUrl(String buttonUrl) {
		this.buttonUrl = buttonUrl;
	}

	public void setCurrencyUnit(String currencyUnit) {
		this.currencyUnit = currencyUnit;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setIntroductionText(String introductionText) {
		this.introductionText = introductionText;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setPricePeriod(String pricePeriod) {
		this.pricePeriod = pricePeriod;
	}

	public void setRecommendedPackageDetails(String recommendedPackageDetails) {
		this.recommendedPackageDetails = recommendedPackageDetails;
	}

	public void setRecommendedPackageShortDesc(String recommendedPackageShortDesc) {
		this.recommendedPackageShortDesc = recommendedPackageShortDesc;
	}

	public void setRecommendedPackageTitle(String recommendedPackageTitle) {
		this.recommendedPackageTitle = recommendedPackageTitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
