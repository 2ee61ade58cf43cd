package base;

import android.content.Intent;
import android.os.Bundle;

import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.client.dto.request.GetLoginTypeRequestDto;
import com.sysabex.dssgate.client.dto.response.GetLoginTypeResponseDto;
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity;
import com.sysabex.dssgate.model.result.DGResultType;
import com.sysabex.dssgate.service.DGCallback;

import gate.support.GateUtils;
import retrofit2.Call;

/**
 * Sends what an entry screen (email, gsm) collected to getLoginType; the flow the server names
 * goes on from the screen.
 */
public abstract class LoginTypePresenter implements BasePresenter {
    public final BaseFragment2 view;
    public Call<GetLoginTypeResponseDto> loginTypeCall;

    protected LoginTypePresenter(BaseFragment2 fragment) {
        this.view = fragment;
    }

    public void submit(GetLoginTypeRequestDto requestDto) {
        view.showLoading();
        if (DGManager.getInstance().dgService == null) {
            view.showError(DGResultType.ERROR_APPLICATON.getResultMessage());
            view.hideLoading();
            return;
        }
        loginTypeCall = DGManager.getInstance().dgService.getLoginType(requestDto);
        loginTypeCall.enqueue(new DGCallback<GetLoginTypeResponseDto>() {
            @Override
            public void onSuccess(GetLoginTypeResponseDto response) {
                view.hideLoading();
                Bundle data = GateUtils.toBundle(response);
                Intent intent = DGDispatcherActivity.createFlowIntent(view.getActivity(), response.getResultStatus().getFlowType(), data);
                if (intent != null) {
                    view.startActivityForResult(intent, 666);
                }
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
        if (loginTypeCall != null) {
            loginTypeCall.cancel();
        }
    }
}
