/*
 * Reports whether an agreement is approved together with a user id.
 */
package com.sysabex.platinumapp.client.dto.model.response.stepscounter;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;

public class AgreementApprovalResponse extends BaseResponseDto {
    /**
     * Wrapper types are used, so both fields can be null, a third state distinct from false or
     * zero; unboxing an unset value throws NullPointerException.
     */
    private Boolean agreementApproved;
    private Long idUser;

    public AgreementApprovalResponse() {
    }

    public Boolean getAgreementApproved() {
        return this.agreementApproved;
    }

    public Long getIdUser() {
        return this.idUser;
    }

    public void setAgreementApproved(Boolean agreementApproved) {
        this.agreementApproved = agreementApproved;
    }

    public void setIdUser(Long idUser) {
        this.idUser = idUser;
    }
}
