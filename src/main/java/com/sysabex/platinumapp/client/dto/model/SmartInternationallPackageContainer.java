/*
 * Extends BaseRoamingPackage with a list of benefit entries. The list starts empty and the getter
 * returns it directly, so benefits can be added without calling the setter.
 */
package com.sysabex.platinumapp.client.dto.model;

import java.util.ArrayList;
import java.util.List;

public class SmartInternationallPackageContainer extends BaseRoamingPackage {

	private static final long serialVersionUID = 1L;
	private List<SmartInternationallPackage> benefitList = new ArrayList<SmartInternationallPackage>();

	public List<SmartInternationallPackage> getBenefitList() {
		return benefitList;
	}

	public void setBenefitList(List<SmartInternationallPackage> benefitList) {
		this.benefitList = benefitList;
	}


}
