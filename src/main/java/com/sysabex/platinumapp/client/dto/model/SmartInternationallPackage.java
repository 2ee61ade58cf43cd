/*
 * One benefit line of a smart international package: a benefit type and its value. Both are plain
 * strings, so any numbers or units in them travel as text.
 */
package com.sysabex.platinumapp.client.dto.model;

import com.sysabex.platinumapp.client.dto.base.AbstractBaseDto;

public class SmartInternationallPackage extends AbstractBaseDto{

	private static final long serialVersionUID = 1L;
	private String benefitType;
	private String value;

	public String getBenefitType() {
		return benefitType;
	}
	public String getValue() {
		return value;
	}
	public void setBenefitType(String benefitType) {
		this.benefitType = benefitType;
	}
	public void setValue(String value) {
		this.value = value;
	}

}
