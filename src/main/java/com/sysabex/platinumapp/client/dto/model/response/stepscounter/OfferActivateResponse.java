/*
 * Carries one error message string alongside the base response fields; it stays null unless set.
 */
package com.sysabex.platinumapp.client.dto.model.response.stepscounter;

import com.sysabex.platinumapp.client.dto.base.BaseResponseDto;

public class OfferActivateResponse extends BaseResponseDto {
    private String wrxErrorMsg;

    public String getWrxErrorMsg() {
        return this.wrxErrorMsg;
    }

    public void setWrxErrorMsg(String wrxErrorMsg) {
        this.wrxErrorMsg = wrxErrorMsg;
    }
}
