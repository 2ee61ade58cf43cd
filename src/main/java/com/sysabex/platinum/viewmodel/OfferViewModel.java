package com.sysabex.platinum.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.network.CBWrapperWithoutEvent;
import com.sysabex.platinum.network.PlatinumService;
import com.sysabex.platinum.network.response.ContractListResponse;
import com.sysabex.platinum.network.response.PackageCreateOrderResponse;
import com.sysabex.platinum.network.response.SCButtonStatusResponse;
import com.sysabex.platinum.network.response.SCStepsUserInfoResponse;
import com.sysabex.platinumapp.client.dto.model.request.sales.AddonPackageRequestDto;
import com.sysabex.platinumapp.client.dto.model.request.stepscounter.ButtonStatusRequest;
import com.sysabex.platinumapp.client.dto.model.request.stepscounter.StepsUserInfoRequest;

import retrofit2.Call;

/**
 * The offer panel's backend calls (step counter user info and button status, contract list,
 * package order). Each answer and whether its call succeeded (false with the failure) are observed
 * apart.
 */
public class OfferViewModel extends ViewModel {

    private final MutableLiveData<SCStepsUserInfoResponse> stepsUserInfo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> stepsUserInfoStatus = new MutableLiveData<>();
    private final MutableLiveData<SCButtonStatusResponse> buttonStatus = new MutableLiveData<>();
    private final MutableLiveData<Boolean> buttonStatusState = new MutableLiveData<>();
    private final MutableLiveData<ContractListResponse> contractList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> contractListStatus = new MutableLiveData<>();
    private final MutableLiveData<PackageCreateOrderResponse> createOrder = new MutableLiveData<>();
    private final MutableLiveData<Boolean> createOrderStatus = new MutableLiveData<>();

    private static PlatinumService service() {
        return PlatinumApplication.getInstance().getPlatinumService();
    }

    private static <T> void load(Call<T> call, final MutableLiveData<T> result, final MutableLiveData<Boolean> status) {
        call.enqueue(new CBWrapperWithoutEvent<T>() {
            @Override
            public void onFail(String message) {
                status.postValue(false);
            }

            @Override
            public void onSuccess(T payload) {
                status.postValue(true);
                result.postValue(payload);
            }
        });
    }

    public void loadStepsUserInfo(StepsUserInfoRequest request) {
        load(service().getButtonActions(request), stepsUserInfo, stepsUserInfoStatus);
    }

    public void loadButtonStatus(ButtonStatusRequest request) {
        load(service().getButtonStatus(request), buttonStatus, buttonStatusState);
    }

    public void loadContractList(String offerId) {
        load(service().getBuyPackageContractsList(offerId), contractList, contractListStatus);
    }

    public void createOrder(AddonPackageRequestDto request) {
        load(service().createOrderPackage(request), createOrder, createOrderStatus);
    }

    public LiveData<SCStepsUserInfoResponse> getStepsUserInfo() {
        return stepsUserInfo;
    }

    public LiveData<Boolean> getStepsUserInfoStatus() {
        return stepsUserInfoStatus;
    }

    public LiveData<SCButtonStatusResponse> getButtonStatus() {
        return buttonStatus;
    }

    public LiveData<Boolean> getButtonStatusState() {
        return buttonStatusState;
    }

    public LiveData<ContractListResponse> getContractList() {
        return contractList;
    }

    public LiveData<Boolean> getContractListStatus() {
        return contractListStatus;
    }

    public LiveData<PackageCreateOrderResponse> getCreateOrder() {
        return createOrder;
    }

    public LiveData<Boolean> getCreateOrderStatus() {
        return createOrderStatus;
    }
}
