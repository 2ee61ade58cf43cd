/*
 * Drives the password login screen: it attaches itself to the given fragment, then runs two
 * Retrofit calls on the service held by DGManager, one for the captcha image and one for the
 * password login, and writes the results back into the fragment's views and fields. Both paths
 * show the fragment's loading indicator first and hide it again in each outcome handled here. The
 * view field is cast back to BaseFragment2 or PasswordLoginFragment, so it must be the fragment
 * passed in. Both calls are kept so destroy can cancel them.
 */
package app.login;

import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.model.result.DGResultType;
import com.sysabex.dssgate.service.DGCallback;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;


import com.sysabex.dssgate.client.dto.request.PasswordLoginRequestDto;
import com.sysabex.dssgate.client.dto.response.PasswordLoginResponseDto;
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity;

import base.BaseFragment2;
import gate.support.GateUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PasswordLoginPresenterImpl implements PasswordLoginPresenter {
    public final PasswordLoginView view;
    public Call<ResponseBody> captchaCall;
    public Call<PasswordLoginResponseDto> loginCall;

    /**
     * Wires both directions: view points at the fragment and the fragment's presenter field points
     * back here.
     */
    public PasswordLoginPresenterImpl(PasswordLoginFragment contract) {
        this.view = contract;
        contract.presenter = this;
    }

    @Override
    public final void loadCaptcha() {
        BaseFragment2 fragment = (BaseFragment2) view;
        fragment.showLoading();

        // With no service available, a general error is shown and no call is made.
        if (DGManager.getInstance().dgService == null) {
            ((PasswordLoginFragment) view).showGeneralError();
            fragment.hideLoading();
            return;
        }

        // Kept in captchaCall for destroy; a second load replaces the reference, so only the
        // latest call can be cancelled.
        captchaCall = DGManager.getInstance().dgService.captcha();
        captchaCall.enqueue(new Callback<ResponseBody>() {

            // A network failure only hides loading; no message is shown and the old image stays.
            @Override
            public final void onFailure(Call<ResponseBody> call, Throwable t) {
                ((BaseFragment2) view).hideLoading();
            }

            @Override
            public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A status outside 2xx or an empty body shows the general error instead of an
                // image.
                if (!response.isSuccessful() || response.body() == null) {
                    ((PasswordLoginFragment) view).showGeneralError();
                }
                else {
                    // The body stream is decoded straight into a Bitmap for the captcha view.
                    Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                    ((PasswordLoginFragment) view).captchaImage.setImageBitmap(bitmap);
                }
                ((BaseFragment2) view).hideLoading();
            }
        });
    }

    @Override
    public final void login(PasswordLoginRequestDto request) {
        BaseFragment2 fragment = (BaseFragment2) view;
        fragment.showLoading();
        // Without a service the login fails here: the application error message is sent as a login
        // event, the password is cleared and the error is shown.
        if (DGManager.getInstance().dgService == null) {
            String errorMessage = DGResultType.ERROR_APPLICATON.getResultMessage();
            PasswordLoginFragment loginFragment = (PasswordLoginFragment) view;
            GateUtils.sendLoginEvent(loginFragment.getActivity(), errorMessage, "Şifreli giriş");
            loginFragment.passwordInput.setText(null);
            loginFragment.showError(errorMessage);
            fragment.hideLoading();

            return;
        }

        // Kept for destroy; the result arrives through the DGCallback methods onSuccess, onError
        // or onSessionLost.
        loginCall = DGManager.getInstance().dgService.passwordLogin(request);
            loginCall.enqueue(new DGCallback() {
                @Override
                public final void onSuccess(Object result) {
                    PasswordLoginResponseDto responseBody = (PasswordLoginResponseDto) result;
                    PasswordLoginFragment loginFragment = (PasswordLoginFragment) view;
                    // The password is cleared on every success response, whether or not the login
                    // goes on.
                    loginFragment.passwordInput.setText(null);
                    // When the server asks for a captcha, its result message is shown and the
                    // captcha row is turned on, so the next validateInput and request include the
                    // captcha.
                    if (responseBody.getShowCaptcha()) {
                        loginFragment.showError(responseBody.getResultStatus().getResultMessage());
                        loginFragment.showCaptcha = true;
                        loginFragment.presenter.loadCaptcha();
                        loginFragment.relativeLayoutCaptcha.setVisibility(View.VISIBLE);
                    }
                    else {
                        GateUtils.handleLoginResult(loginFragment.getActivity(), responseBody, "Şifreli giriş");
                        // The flow type of the result status picks the next screen; the response
                        // is converted by GateUtils.toBundle for the intent and again as the start
                        // options.
                        Intent nextIntent = DGDispatcherActivity.createFlowIntent(loginFragment.getActivity(), responseBody.getResultStatus().getFlowType(), GateUtils.toBundle(responseBody));
                        // When createFlowIntent returns null nothing is started and the user stays
                        // on this screen.
                        if (nextIntent != null) {
                            loginFragment.startActivityForResult(nextIntent, 666, GateUtils.toBundle(responseBody));
                        }
                    }
                    ((BaseFragment2) view).hideLoading();
                }

                @Override
                public final void onError(String localizedMessage) {
                    PasswordLoginFragment loginFragment = (PasswordLoginFragment) view;
                    // The error text is sent as a login event, then the password is cleared and
                    // the same text shown.
                    GateUtils.sendLoginEvent(loginFragment.getActivity(), localizedMessage, "Şifreli giriş");
                    loginFragment.passwordInput.setText(null);
                    loginFragment.showError(localizedMessage);
                    ((BaseFragment2) view).hideLoading();
                }

                // A lost session hides loading and shows the general error without clearing the
                // password.
                @Override
                public final void onSessionLost() {
                    ((BaseFragment2) view).hideLoading();
                    ((BaseFragment2) view).showGeneralError();
                }
            });
    }

    @Override
    public final void destroy() {
        // Either field is null when that request was never made.
        if (captchaCall != null) {
            captchaCall.cancel();
        }
        if (loginCall != null) {
            loginCall.cancel();
        }
    }
}
