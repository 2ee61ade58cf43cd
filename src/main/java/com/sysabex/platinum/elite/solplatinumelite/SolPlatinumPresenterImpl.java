package com.sysabex.platinum.elite.solplatinumelite;

import com.sysabex.platinum.network.CBWrapperWithoutEvent;
import com.sysabex.platinum.network.PlatinumService;
import com.sysabex.platinum.network.response.ApplySolPlatinumResponse;
import com.sysabex.platinum.network.response.CityResponse;
import com.sysabex.platinum.network.response.SolPlatinumResponse;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinumapp.client.dto.model.request.ApplySolPlatinumRequestDto;
import com.sysabex.platinumapp.client.dto.model.request.CityRequestDto;
import com.sysabex.platinumapp.client.dto.model.request.SolPlatinumRequestDto;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Runs the Sol Platinum dialog's calls and hands each answer, or the service's error, to the view.
 */
public class SolPlatinumPresenterImpl implements SolPlatinumPresenter {

    private SolPlatinumView view;
    private final PlatinumService service;
    private final List<Call<?>> calls = new ArrayList<>();

    public SolPlatinumPresenterImpl(SolPlatinumView view, PlatinumService service) {
        this.view = view;
        this.service = service;
        view.setPresenter(this);
    }

    @Override
    public void fetchSolPlatinum(SolPlatinumRequestDto request) {
        view.showLoading();
        Call<SolPlatinumResponse> call = service.getSolPlatinum(AppUtils.toJson(request));
        calls.add(call);
        call.enqueue(new CBWrapperWithoutEvent<SolPlatinumResponse>() {
            @Override
            public void onFail(String message) {
                if (view != null) {
                    view.showErrorAndClose(message);
                }
            }

            @Override
            public void onSuccess(SolPlatinumResponse payload) {
                if (view != null) {
                    view.showContent();
                    view.showSolPlatinum(payload);
                }
            }
        });
    }

    @Override
    public void fetchCities(CityRequestDto request) {
        Call<CityResponse> call = service.getCities(AppUtils.toJson(request));
        calls.add(call);
        call.enqueue(new CBWrapperWithoutEvent<CityResponse>() {
            @Override
            public void onFail(String message) {
                if (view != null) {
                    view.showErrorMessage(message);
                }
            }

            @Override
            public void onSuccess(CityResponse payload) {
                if (view != null) {
                    view.populateCities(payload);
                }
            }
        });
    }

    @Override
    public void applySolPlatinum(ApplySolPlatinumRequestDto request) {
        view.showLoading();
        Call<ApplySolPlatinumResponse> call = service.applyToSolPlatinum(AppUtils.toJson(request));
        calls.add(call);
        call.enqueue(new CBWrapperWithoutEvent<ApplySolPlatinumResponse>() {
            @Override
            public void onFail(String message) {
                if (view != null) {
                    view.showContent();
                    view.showErrorDialog(message);
                }
            }

            @Override
            public void onSuccess(ApplySolPlatinumResponse payload) {
                if (view != null) {
                    view.showContent();
                    view.showApplyResult(payload);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        for (Call<?> call : calls) {
            call.cancel();
        }
        calls.clear();
        view = null;
    }
}
