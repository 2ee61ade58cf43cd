/*
 * Response payload wrapping a list of ConciergeFeature items. The list stays null until
 * setFeatureList is called, and the getter hands back the same list object, so changes made
 * through it show up in this DTO.
 */
package com.sysabex.platinumapp.client.dto.content;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.model.ConciergeFeature;

import java.util.List;

public class ConciergeFeatureResponseContentDto extends BaseResponseDto {

	private static final long			serialVersionUID	= 1L;	
	
	private List<ConciergeFeature> featureList;
	
	public List<ConciergeFeature> getFeatureList() {
		return featureList;
	}
	
	public void setFeatureList(List<ConciergeFeature> featureList) {
		this.featureList = featureList;
	}

}
