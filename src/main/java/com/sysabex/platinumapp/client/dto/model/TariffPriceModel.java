/*
 * Describes a tariff price: an amount with its unit, a time span with its time unit, and a
 * free-format description. Every field is a String with no parsing or checks, so numeric values
 * pass through as text.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class TariffPriceModel extends AbstractBaseDto {

	private static final long serialVersionUID = 1L;

	private String price;
	/**
	 * Independent of the other fields; nothing in this class builds it from the price, the units
	 * or the time.
	 */
	private String priceFreeFormatDescription;
	private String priceTime;
	private String priceTimeUnit;
	private String priceUnit;

	public String getPrice() {
		return price;
	}

	public String getPriceFreeFormatDescription() {
		return priceFreeFormatDescription;
	}

	public String getPriceTime() {
		return priceTime;
	}

	public String getPriceTimeUnit() {
		return priceTimeUnit;
	}

	public String getPriceUnit() {
		return priceUnit;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setPriceFreeFormatDescription(String priceFreeFormatDescription) {
		this.priceFreeFormatDescription = priceFreeFormatDescription;
	}

	public void setPriceTime(String priceTime) {
		this.priceTime = priceTime;
	}

	public void setPriceTimeUnit(String priceTimeUnit) {
		this.priceTimeUnit = priceTimeUnit;
	}

	public void setPriceUnit(String priceUnit) {
		this.priceUnit = priceUnit;
	}

}
