/*
 * Declares what a login screen can ask of its presenter: load a captcha image, and request the
 * login type for the given details.
 */
package app.login2;

import com.sysabex.dssgate.client.dto.request.GetLoginTypeRequestDto;

import base.BasePresenter;

public interface LoginPresenter extends BasePresenter {
    void loadCaptcha();

    void fetchLoginType(GetLoginTypeRequestDto getLoginTypeRequestDto);
}
