package app.register;

import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.client.dto.request.RegisterUserInfoRequestDto;
import com.sysabex.dssgate.client.dto.response.McLoginResultResponseDto;
import com.sysabex.dssgate.client.dto.response.RegisterUserInfoResponseDto;
import com.sysabex.dssgate.model.result.DGResultType;
import com.sysabex.dssgate.service.DGCallback;

import base.BasePresenter;
import retrofit2.Call;

/**
 * Sends the registration form. The constructor wires itself into the fragment's presenter field.
 * The answer names the next flow and, for the number verification, its page (mcUrl); it is handed
 * to the view as a login result whose url is that page.
 */
public class RegisterPresenter implements BasePresenter {
    public final RegisterView view;
    public Call<RegisterUserInfoResponseDto> registerCall;

    public RegisterPresenter(RegisterFragment fragment) {
        this.view = fragment;
        fragment.setPresenter(this);
    }

    public void registerUser(RegisterUserInfoRequestDto requestDto) {
        view.showLoading();
        if (DGManager.getInstance().dgService == null) {
            view.showError(DGResultType.ERROR_APPLICATON.getResultMessage());
            view.hideLoading();
            return;
        }
        registerCall = DGManager.getInstance().dgService.registerUser(requestDto);
        registerCall.enqueue(new DGCallback<RegisterUserInfoResponseDto>() {
            @Override
            public void onSuccess(RegisterUserInfoResponseDto response) {
                view.hideLoading();
                McLoginResultResponseDto result = new McLoginResultResponseDto();
                result.setResultStatus(response.getResultStatus());
                result.setUrl(response.getMcUrl());
                view.onLoginResult(result);
            }

            @Override
            public void onError(String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSessionLost() {
                view.hideLoading();
                view.showGeneralError();
            }
        });
    }

    @Override
    public void destroy() {
        if (registerCall != null) {
            registerCall.cancel();
        }
    }
}
