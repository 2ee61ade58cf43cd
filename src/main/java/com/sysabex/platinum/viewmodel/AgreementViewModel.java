package com.sysabex.platinum.viewmodel;

import androidx.lifecycle.ViewModel;

import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.network.CBWrapper;
import com.sysabex.platinum.network.response.SCAgreementApprovalResponse;
import com.sysabex.platinumapp.client.dto.model.request.stepscounter.AgreementApprovalRequestDto;

/**
 * Sends the step counter agreement's approval; the answer is posted on the bus.
 */
public class AgreementViewModel extends ViewModel {

    public void approveAgreement(AgreementApprovalRequestDto request) {
        PlatinumApplication.getInstance().getPlatinumService().approveAgreement(request)
                .enqueue(new CBWrapper<SCAgreementApprovalResponse>() {
                });
    }
}
