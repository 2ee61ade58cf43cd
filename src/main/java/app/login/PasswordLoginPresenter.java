/*
 * Actions the password screen asks of its presenter: fetch a captcha image and submit a login
 * request.
 */
package app.login;

import com.sysabex.dssgate.client.dto.request.PasswordLoginRequestDto;

import base.BasePresenter;

public interface PasswordLoginPresenter extends BasePresenter {
    void loadCaptcha();

    void login(PasswordLoginRequestDto request);
}
