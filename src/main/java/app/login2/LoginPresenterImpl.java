/*
 * Drives the password login screen by making two asynchronous calls through the shared DGManager
 * service and writing the results back into the fragment. The constructor links fragment and
 * presenter both ways. loadCaptcha decodes the returned image into the captcha view.
 * fetchLoginType either reveals and loads a captcha, or hands the response to DGDispatcherActivity
 * to start the next flow screen. Each request shows the loading indicator first and hides it again
 * in the branches shown. destroy cancels whichever calls are still held.
 */
package app.login2;

import com.sysabex.dssgate.model.result.DGResultType;
import com.sysabex.dssgate.service.DGCallback;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;


import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.client.dto.request.GetLoginTypeRequestDto;
import com.sysabex.dssgate.client.dto.response.GetLoginTypeResponseDto;
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity;

import gate.support.GateUtils;

import base.BaseFragment2;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginPresenterImpl implements LoginPresenter {
    /**
     * Cast to both BaseFragment2 and PasswordLoginFragment throughout, so the fragment passed in
     * must be both.
     */
    public final LoginView view;
    /**
     * Kept only so destroy can cancel it; each new request replaces it, so only the latest call is
     * cancelled.
     */
    public Call<ResponseBody> captchaCall;
    public Call<GetLoginTypeResponseDto> loginTypeCall;

    public LoginPresenterImpl(PasswordLoginFragment loginView) {
        this.view = loginView;
        // The back-reference lets the login-type callback reach loadCaptcha through the fragment.
        loginView.presenter = this;
    }

    @Override
    public final void loadCaptcha() {
        BaseFragment2 v = (BaseFragment2) view;
        v.showLoading();
        // With no service there is no request to make, so the error is shown and the indicator
        // hidden at once.
        if (DGManager.getInstance().dgService == null) {
            ((PasswordLoginFragment) view).showGeneralError();
            v.hideLoading();
        } else {
            captchaCall = DGManager.getInstance().dgService.captcha();
            captchaCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    // A non-success status or a missing body both end in the general error.
                    if (response.isSuccessful() && response.body() != null) {
                        // BitmapFactory returns null for data it cannot decode, which leaves the
                        // image view empty.
                        Bitmap captcha = BitmapFactory.decodeStream(response.body().byteStream());
                        ((PasswordLoginFragment) view).captchaImage.setImageBitmap(captcha);
                    } else {
                        ((PasswordLoginFragment) view).showGeneralError();
                    }

                    ((BaseFragment2) view).hideLoading();
                }

                // Network failures, and cancellation by destroy, only hide the indicator; no error
                // is shown.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    ((BaseFragment2) view).hideLoading();
                }
            });
        }
    }

    @Override
    public void destroy() {
        if (null != captchaCall) {
            captchaCall.cancel();
        }
        if (loginTypeCall != null) {
            loginTypeCall.cancel();
        }
    }

    @Override
    public final void fetchLoginType(final GetLoginTypeRequestDto getLoginTypeRequestDto) {
        ((BaseFragment2) view).showLoading();
        if (DGManager.getInstance().dgService == null) {
            // This path shows the application error message, not the general error that
            // loadCaptcha uses.
            String message = DGResultType.ERROR_APPLICATON.getResultMessage();
            ((PasswordLoginFragment) view).showError(message);
            ((BaseFragment2) view).hideLoading();
        } else {
            loginTypeCall = DGManager.getInstance().dgService.getLoginType(getLoginTypeRequestDto);
            loginTypeCall.enqueue(new DGCallback() {

                @Override
                public void onSuccess(Object o) {
                    GetLoginTypeResponseDto resultDto = (GetLoginTypeResponseDto) o;
                    PasswordLoginFragment loginFragment = (PasswordLoginFragment) view;
                    // When the server asks for a captcha, its message is shown, the fragment is
                    // flagged, and a fresh image is loaded into the now-visible container.
                    if (resultDto.getShowCaptcha()) {
                        loginFragment.showError(resultDto.getResultStatus().getResultMessage());
                        loginFragment.captchaShown = true;
                        loginFragment.presenter.loadCaptcha();
                        loginFragment.captchaContainer.setVisibility(View.VISIBLE);
                    } else {
                        // Otherwise the response becomes a Bundle, together with the typed number
                        // under "inputMsisdn" (null when the field has no text), and the flow type
                        // picks the next screen.
                        Bundle data = GateUtils.toBundle(resultDto);
                        String inputMsisdn = loginFragment.gsmEditText.getText() != null ? loginFragment.gsmEditText.getText().toString() : null;
                        data.putString("inputMsisdn", inputMsisdn);
                        Intent nextIntent = DGDispatcherActivity.createFlowIntent(loginFragment.getActivity(), resultDto.getResultStatus().getFlowType(), data);
                        // A null intent means the flow type had no screen, so nothing is started,
                        // but loading is still hidden.
                        if (nextIntent != null) {
                            loginFragment.startActivityForResult(nextIntent, 0x029A, data);
                        }
                    }
                    ((BaseFragment2) view).hideLoading();
                }

                @Override
                public void onError(String str) {
                    ((PasswordLoginFragment) view).showError(str);
                    ((BaseFragment2) view).hideLoading();
                }

                // A lost session hides the indicator and falls back to the general error.
                @Override
                public void onSessionLost() {
                    ((BaseFragment2) view).hideLoading();
                    ((BaseFragment2) view).showGeneralError();
                }
            });
        }

    }
}
