/*
 * One benefit of a tariff: a type and a unit from TariffBenefitType and TariffBenefitUnit, an
 * amount held in value, and a price with its price unit. The type and unit are typed values, while
 * the amount and the price stay strings, so any parsing or formatting falls to the callers.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class TariffBenefit extends AbstractBaseDto {

	private static final long serialVersionUID = 1L;
	private TariffBenefitType benefitType;
    private TariffBenefitUnit benefitUnit;
    private String price;
    private String priceUnit;
    private String value;
    
	public TariffBenefitType getBenefitType() {
		return benefitType;
	}
	public TariffBenefitUnit getBenefitUnit() {
		return benefitUnit;
	}
	public String getPrice() {
		return price;
	}
	public String getPriceUnit() {
		return priceUnit;
	}
	public String getValue() {
		return value;
	}
	public void setBenefitType(TariffBenefitType benefitType) {
		this.benefitType = benefitType;
	}
	public void setBenefitUnit(TariffBenefitUnit benefitUnit) {
		this.benefitUnit = benefitUnit;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setPriceUnit(String priceUnit) {
		this.priceUnit = priceUnit;
	}
	public void setValue(String value) {
		this.value = value;
	}
    
    
    
}
