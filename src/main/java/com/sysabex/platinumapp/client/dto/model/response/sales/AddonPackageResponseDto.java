/*
 * Carries an order identifier and a popup; both stay null until their setters are called, so
 * readers must handle null.
 */
package com.sysabex.platinumapp.client.dto.model.response.sales;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;
import com.sysabex.platinumapp.client.dto.model.elite.common.PopupDto;

public class AddonPackageResponseDto extends BaseResponseDto {
	
	private String orderId;
	private PopupDto popupDto;

	public String getOrderId() {
		return orderId;
	}

	public PopupDto getPopupDto() {
		return popupDto;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPopupDto(PopupDto popupDto) {
		this.popupDto = popupDto;
	}
}
