/*
 * Runs the change-password screen's two network calls: fetching the captcha image and submitting
 * the password change. Each shows the fragment's loading indicator first and hides it on every
 * callback path. The constructor installs itself as the fragment's presenter, and the view is
 * later cast to BaseFragment2 and ChangePasswordFragment. A successful submit either switches the
 * form into captcha mode and fetches an image, or shows the server's result message with a
 * listener that closes the activity. Both calls are kept in fields so destroy can cancel them.
 */
package changepassword;

import com.sysabex.dssgate.model.result.DGResultType;
import com.sysabex.dssgate.service.DGCallback;
import android.graphics.BitmapFactory;


import com.sysabex.dssgate.DGManager;
import com.sysabex.dssgate.client.dto.request.ChangePasswordRequestDto;
import com.sysabex.dssgate.client.dto.response.ChangePasswordResponseDto;

import base.BaseFragment2;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChangePasswordPresenterImpl implements ChangePasswordPresenter {

    public final ChangePasswordView view;

    public Call<ChangePasswordResponseDto> changePasswordCall;
    public Call<ResponseBody> captchaCall;

    public ChangePasswordPresenterImpl(ChangePasswordFragment fragment) {
        this.view = fragment;
        // Wires the fragment to this presenter; the fragment's click handlers and onDestroy reach
        // the presenter only through this field.
        fragment.presenter = this;
    }

    @Override
    public final void loadCaptcha() {
        ((BaseFragment2) this.view).showLoading();
        // Without a service the captcha fetch is dropped with no message, unlike submit, which
        // reports an application error.
        if (DGManager.getInstance().dgService == null) {
            ((BaseFragment2) this.view).hideLoading();
            return;
        }
        this.captchaCall = DGManager.getInstance().dgService.captcha();
        this.captchaCall.enqueue(new Callback<ResponseBody>() {
            // On success the body's bytes are decoded with BitmapFactory into captchaImage;
            // decodeStream returns null for bytes it cannot decode, which clears the image.
            @Override
            public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A failed status or an empty body leaves the current captcha image as it is.
                if (!response.isSuccessful() || response.body() == null) {
                    ((BaseFragment2) ChangePasswordPresenterImpl.this.view).hideLoading();
                    return;
                }
                ((ChangePasswordFragment) ChangePasswordPresenterImpl.this.view).captchaImage.setImageBitmap(BitmapFactory.decodeStream(response.body().byteStream()));
                ((BaseFragment2) ChangePasswordPresenterImpl.this.view).hideLoading();
            }

            @Override
            public final void onFailure(Call<ResponseBody> call, Throwable error) {
                ((BaseFragment2) ChangePasswordPresenterImpl.this.view).hideLoading();
            }
        });
    }

    @Override
    public final void destroy() {
        // Either call is null if it was never started.
        if (this.changePasswordCall != null) {
            this.changePasswordCall.cancel();
        }
        if (this.captchaCall != null) {
            this.captchaCall.cancel();
        }
    }

    @Override
    public final void submitChangePassword(ChangePasswordRequestDto request) {
        ((BaseFragment2) this.view).showLoading();
        if (DGManager.getInstance().dgService == null) {
            ((ChangePasswordFragment) this.view).showError(DGResultType.ERROR_APPLICATON.getResultMessage());
            ((BaseFragment2) this.view).hideLoading();
            return;
        }
        this.changePasswordCall = DGManager.getInstance().dgService.changePassword(request);
        this.changePasswordCall.enqueue(new DGCallback() {
            @Override
            public final void onSuccess(Object response) {
                ChangePasswordResponseDto changePasswordResponse = (ChangePasswordResponseDto) response;
                ((BaseFragment2) ChangePasswordPresenterImpl.this.view).hideLoading();
                ChangePasswordFragment fragment = (ChangePasswordFragment) ChangePasswordPresenterImpl.this.view;
                // The password fields are emptied in both branches below, before the response is
                // inspected.
                fragment.currentPasswordEdit.setText(null);
                fragment.passwordEdit.setText(null);
                // When the server asks for a captcha, the fragment's flag is set so validation and
                // the next submit include it; 0 is View.VISIBLE.
                if (changePasswordResponse.getShowCaptcha()) {
                    fragment.captchaRequired = true;
                    fragment.captchaLayout.setVisibility(0);
                    fragment.presenter.loadCaptcha();
                } else {
                    // The result message is shown with a BackClickListener, which finishes the
                    // hosting activity when triggered.
                    fragment.showMessage(changePasswordResponse.getResultStatus().getResultMessage(), new BackClickListener(fragment));
                }
            }

            @Override
            public final void onError(String message) {
                ((BaseFragment2) ChangePasswordPresenterImpl.this.view).hideLoading();
                ((ChangePasswordFragment) ChangePasswordPresenterImpl.this.view).showError(message);
            }

            // A lost session shows the generic error rather than a server message.
            @Override
            public final void onSessionLost() {
                ((BaseFragment2) ChangePasswordPresenterImpl.this.view).hideLoading();
                ((BaseFragment2) ChangePasswordPresenterImpl.this.view).showGeneralError();
            }
        });
    }
}
