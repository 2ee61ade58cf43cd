package app.register;

import com.sysabex.dssgate.client.dto.response.McLoginResultResponseDto;

/**
 * View of the registration screen, as RegisterPresenter drives it (BaseFragment2 supplies each).
 */
public interface RegisterView {
    void showLoading();

    void hideLoading();

    void showError(String message);

    void showGeneralError();

    /** The answer of a registration, which goes on as a login result does. */
    void onLoginResult(McLoginResultResponseDto result);
}
