package com.sysabex.platinum.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.network.CBWrapperWithoutEvent;
import com.sysabex.platinum.network.response.SCOfferActivateResponse;
import com.sysabex.platinum.network.response.SCStepsUserResponse;
import com.sysabex.platinumapp.client.dto.model.request.stepscounter.OfferActivateRequest;
import com.sysabex.platinumapp.client.dto.model.request.stepscounter.StepsUserRequest;

/**
 * The step counter's backend calls: sending the user's steps (the answer carries the weekly and
 * monthly totals) and activating the offer once the goal is reached.
 */
public class StepCounterViewModel extends ViewModel {

    private final MutableLiveData<SCStepsUserResponse> stepsResponse = new MutableLiveData<>();
    private final MutableLiveData<Boolean> stepsSuccess = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> offerActivated = new MutableLiveData<>();

    public void sendSteps(StepsUserRequest request) {
        PlatinumApplication.getInstance().getPlatinumService().updateUserSteps(request)
                .enqueue(new CBWrapperWithoutEvent<SCStepsUserResponse>() {
                    @Override
                    public void onFail(String message) {
                        errorMessage.postValue(message);
                        stepsSuccess.postValue(false);
                    }

                    @Override
                    public void onSuccess(SCStepsUserResponse payload) {
                        stepsSuccess.postValue(true);
                        stepsResponse.postValue(payload);
                    }
                });
    }

    public void activateOffer(OfferActivateRequest request) {
        PlatinumApplication.getInstance().getPlatinumService().stepCounterOfferActivate(request)
                .enqueue(new CBWrapperWithoutEvent<SCOfferActivateResponse>() {
                    @Override
                    public void onFail(String message) {
                        offerActivated.postValue(false);
                    }

                    @Override
                    public void onSuccess(SCOfferActivateResponse payload) {
                        offerActivated.postValue(true);
                    }
                });
    }

    public LiveData<SCStepsUserResponse> getStepsResponse() {
        return stepsResponse;
    }

    public LiveData<Boolean> getStepsSuccess() {
        return stepsSuccess;
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public LiveData<Boolean> getOfferActivated() {
        return offerActivated;
    }
}
