package updateemail;

import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.client.dto.request.UpdateEmailRequestDto;
import com.sysabex.dssgate.client.dto.response.McLoginResultResponseDto;
import com.sysabex.dssgate.model.result.DGResultType;
import com.sysabex.dssgate.service.DGCallback;

import base.BasePresenter;
import retrofit2.Call;

/**
 * Sends the new e-mail address; the server's answer is shown as a message. The constructor wires
 * itself into the fragment's presenter field (the activity keeps no reference to it).
 */
public final class UpdateEmailPresenter implements BasePresenter {
    public final UpdateEmailFragment view;
    public Call<McLoginResultResponseDto> updateCall;

    public UpdateEmailPresenter(UpdateEmailFragment fragment) {
        this.view = fragment;
        fragment.presenter = this;
    }

    public void updateEmail(UpdateEmailRequestDto requestDto) {
        view.showLoading();
        if (DGManager.getInstance().dgService == null) {
            view.showError(DGResultType.ERROR_APPLICATON.getResultMessage());
            view.hideLoading();
            return;
        }
        updateCall = DGManager.getInstance().dgService.updateEmail(requestDto);
        updateCall.enqueue(new DGCallback<McLoginResultResponseDto>() {
            @Override
            public void onSuccess(McLoginResultResponseDto response) {
                view.hideLoading();
                // As the digital id's save: the server's message, whose button closes the screen.
                view.showMessage(response.getResultStatus().getResultMessage(), v -> {
                    if (view.getActivity() != null) {
                        view.getActivity().finish();
                    }
                });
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
        if (updateCall != null) {
            updateCall.cancel();
        }
    }
}
