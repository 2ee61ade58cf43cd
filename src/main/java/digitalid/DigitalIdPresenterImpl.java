/*
 * Carries out the digital id save for DigitalIdFragment. submit shows loading, sends the request
 * through the DGManager service and keeps the call so destroy can cancel it. The success and error
 * callbacks both hide loading and clear the password field before reporting to the fragment. On
 * success the result message appears in a dialog whose button continues the login.
 */
package digitalid;

import com.sysabex.dssgate.model.result.DGResultType;
import com.sysabex.dssgate.service.DGCallback;

import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.client.dto.base.BaseResponseDto;
import com.sysabex.dssgate.client.dto.request.SaveDigitalIdRequestDto;
import com.sysabex.dssgate.client.dto.response.SaveDigitalIdResponseDto;

import base.BaseFragment2;

import retrofit2.Call;

public final class DigitalIdPresenterImpl implements DigitalIdPresenter {

    public final DigitalIdView view;

    /**
     * Holds the latest save call; a new submit replaces it, so destroy cancels only the most
     * recent one.
     */
    public Call<SaveDigitalIdResponseDto> request;

    /**
     * Registers itself as the fragment's presenter, so creating this object is enough to wire the
     * save button to it.
     */
    public DigitalIdPresenterImpl(final DigitalIdFragment fragment) {
        view = fragment;
        fragment.presenter = this;
    }


    @Override
    public void destroy() {
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public void submit(final SaveDigitalIdRequestDto requestDto) {
        final BaseFragment2 baseFragment = (BaseFragment2) this.view;
        baseFragment.showLoading();

        // Without a service no call is made: the application error message is shown and loading is
        // hidden at once.
        if (DGManager.getInstance().dgService == null) {
            String exceptionMessage = DGResultType.ERROR_APPLICATON.getResultMessage();
            final DigitalIdFragment fragment = (DigitalIdFragment) this.view;
            fragment.passwordField.setText(null);
            fragment.showError(exceptionMessage);
            baseFragment.hideLoading();
            return;
        }

        request = DGManager.getInstance().dgService.saveDigitalId(requestDto);
        request.enqueue(new DGCallback() {
            @Override
            public void onSuccess(final Object response) {
                final BaseResponseDto responseDto = (SaveDigitalIdResponseDto) response;
                ((BaseFragment2) DigitalIdPresenterImpl.this.view).hideLoading();
                final DigitalIdFragment fragment = (DigitalIdFragment) DigitalIdPresenterImpl.this.view;
                fragment.passwordField.setText(null);
                String message = responseDto.getResultStatus().getResultMessage();
                // The dialog is stored on the fragment because CancelClickListener dismisses it
                // through that field before calling proceed.
                fragment.dialog = fragment.showMessage(message, new CancelClickListener(fragment));
            }

            @Override
            public void onError(String message) {
                ((BaseFragment2) DigitalIdPresenterImpl.this.view).hideLoading();
                final DigitalIdFragment fragment = (DigitalIdFragment) DigitalIdPresenterImpl.this.view;
                fragment.passwordField.setText(null);
                fragment.showError(message);
            }

            // A lost session shows the general error instead of a server message and leaves the
            // password field as typed.
            @Override
            public void onSessionLost() {
                ((BaseFragment2) DigitalIdPresenterImpl.this.view).hideLoading();
                ((BaseFragment2) DigitalIdPresenterImpl.this.view).showGeneralError();
            }
        });

    }
}
