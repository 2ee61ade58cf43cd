package app.resetpassword;

/**
 * View of the reset-password screen, as ResetPasswordPresenterImpl drives it (BaseFragment2 supplies
 * each); the answers go to the fragment's handleResponse.
 */
public interface ResetPasswordView {
    void showLoading();

    void hideLoading();

    void showError(String message);

    void showGeneralError();
}
