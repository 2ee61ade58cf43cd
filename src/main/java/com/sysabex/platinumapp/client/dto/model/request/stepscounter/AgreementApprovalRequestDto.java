/*
 * Extends BaseRequestDto with one boxed Boolean, so agreementApprove has three states: true,
 * false, or null when it was never set.
 */
package com.sysabex.platinumapp.client.dto.model.request.stepscounter;

import com.sysabex.platinumapp.client.dto.base.BaseRequestDto;

public class AgreementApprovalRequestDto extends BaseRequestDto {
	/** Agreement accept status */
	private Boolean agreementApprove;

	/** agreementApprove getter  */
	public Boolean getAgreementApprove() {
		return agreementApprove;
	}

	/** agreementApprove setter  */
	public void setAgreementApprove(Boolean agreementApprove) {
		this.agreementApprove = agreementApprove;
	}
}
