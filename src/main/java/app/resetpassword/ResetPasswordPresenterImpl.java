package app.resetpassword;

import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.client.dto.base.BaseResponseDto;
import com.sysabex.dssgate.client.dto.request.McVerifyResultRequestDto;
import com.sysabex.dssgate.client.dto.request.PasswordResetStartRequestDto;
import com.sysabex.dssgate.client.dto.response.McLoginResultResponseDto;
import com.sysabex.dssgate.client.dto.response.PasswordResetStartResponseDto;
import com.sysabex.dssgate.model.result.DGResultType;
import com.sysabex.dssgate.service.DGCallback;

import retrofit2.Call;

/**
 * Drives ResetPasswordFragment; the constructor wires itself into the fragment's presenter field.
 * Each answer goes to the fragment's handleResponse with the flow it names.
 */
public final class ResetPasswordPresenterImpl implements ResetPasswordPresenter {
    public final ResetPasswordView view;
    public Call<PasswordResetStartResponseDto> startCall;
    public Call<McLoginResultResponseDto> verifyCall;

    public ResetPasswordPresenterImpl(ResetPasswordFragment fragment) {
        this.view = fragment;
        fragment.setPresenter(this);
    }

    @Override
    public void startPasswordReset(PasswordResetStartRequestDto requestDto) {
        view.showLoading();
        if (DGManager.getInstance().dgService == null) {
            view.showError(DGResultType.ERROR_APPLICATON.getResultMessage());
            view.hideLoading();
            return;
        }
        startCall = DGManager.getInstance().dgService.passwordResetStart(requestDto);
        startCall.enqueue(new ResponseCallback<>());
    }

    @Override
    public void verifyMcResult(McVerifyResultRequestDto requestDto) {
        view.showLoading();
        if (DGManager.getInstance().dgService == null) {
            view.showError(DGResultType.ERROR_APPLICATON.getResultMessage());
            view.hideLoading();
            return;
        }
        verifyCall = DGManager.getInstance().dgService.mcVerifyResult(requestDto);
        verifyCall.enqueue(new ResponseCallback<>());
    }

    @Override
    public void destroy() {
        if (startCall != null) {
            startCall.cancel();
        }
        if (verifyCall != null) {
            verifyCall.cancel();
        }
    }

    /** Hands a successful answer to the fragment with the flow it names. */
    private final class ResponseCallback<T extends BaseResponseDto> extends DGCallback<T> {
        @Override
        public void onSuccess(T response) {
            view.hideLoading();
            ((ResetPasswordFragment) view).handleResponse(response.getResultStatus().getFlowType(), response);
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
    }
}
