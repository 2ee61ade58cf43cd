package com.sysabex.platinum.elite.platinumelite;

import com.sysabex.platinum.network.CBWrapperWithoutEvent;
import com.sysabex.platinum.network.PlatinumService;
import com.sysabex.platinum.network.response.LorroLixResponse;
import com.sysabex.platinum.util.AppUtils;
import com.sysabex.platinumapp.client.dto.model.request.LorroLixRequestDto;

import retrofit2.Call;

/**
 * Requests the elite content and shows it, or the service's error, on the view.
 */
public class EliteDialogPresenterImpl implements EliteDialogPresenter {

    private EliteDialogView view;
    private final PlatinumService service;
    private Call<LorroLixResponse> call;

    public EliteDialogPresenterImpl(EliteDialogView view, PlatinumService service) {
        this.view = view;
        this.service = service;
        view.setPresenter(this);
    }

    @Override
    public void requestContent(LorroLixRequestDto request) {
        view.showLoading();
        call = service.getLorroLix(AppUtils.toJson(request));
        call.enqueue(new CBWrapperWithoutEvent<LorroLixResponse>() {
            @Override
            public void onFail(String message) {
                if (view != null) {
                    view.hideLoading();
                    view.showError(message);
                }
            }

            @Override
            public void onSuccess(LorroLixResponse payload) {
                if (view != null) {
                    view.hideLoading();
                    view.showContent(payload);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        if (call != null) {
            call.cancel();
        }
        view = null;
    }
}
