/*
 * Tariff response payload holding the user's current PackageTariff and a list of recommended
 * PackageTariff entries. Both are null until set, and because they share a type, the same reader
 * code handles the current tariff and each recommended one.
 */
package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.model.PackageTariff;

import java.util.List;

public class TariffResponseContentDto extends BaseResponseDto {

	private static final long		serialVersionUID	= 1L;
	
	private PackageTariff userTariff;
	
	private List<PackageTariff> recommendedTariffList;
	
	public List<PackageTariff> getRecommendedTariffList() {
		return recommendedTariffList;
	}


	public PackageTariff getUserTariff() {
		return userTariff;
	}


	public void setRecommendedTariffList(
			List<PackageTariff> recommendedTariffList) {
		this.recommendedTariffList = recommendedTariffList;
	}


	public void setUserTariff(PackageTariff userTariff) {
		this.userTariff = userTariff;
	}	
	
	
	

}
