package app.resetpassword;

import com.sysabex.dssgate.client.dto.request.McVerifyResultRequestDto;
import com.sysabex.dssgate.client.dto.request.PasswordResetStartRequestDto;

import base.BasePresenter;

/**
 * Presenter of the reset-password screen: starts the reset for an email or a number, and asks
 * for the result of the number verification that the reset may need.
 */
public interface ResetPasswordPresenter extends BasePresenter {
    void startPasswordReset(PasswordResetStartRequestDto requestDto);

    void verifyMcResult(McVerifyResultRequestDto requestDto);
}
