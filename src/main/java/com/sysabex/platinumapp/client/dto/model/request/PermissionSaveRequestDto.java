/*
 * Request that saves one checkbox choice, held as etkCheckBoxSelected, on top of the base request
 * fields.
 */
package com.sysabex.platinumapp.client.dto.model.request;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

public class PermissionSaveRequestDto extends BaseRequestDto {

	private static final long	serialVersionUID	= 1L;

	/**
	 * This is a primitive boolean, so an absent value reads as false rather than null, and an
	 * unticked box looks the same as one never sent.
	 */
	private boolean				etkCheckBoxSelected;

	public boolean isEtkCheckBoxSelected() {
		return etkCheckBoxSelected;
	}

	public void setEtkCheckBoxSelected(boolean etkCheckBoxSelected) {
		this.etkCheckBoxSelected = etkCheckBoxSelected;
	}

	@Override
	public String toString() {
		return "PermissionSaveRequestDto [etkCheckBoxSelected=" + etkCheckBoxSelected + "]";
	}

}
