/*
 * Actions the change-password screen asks of its presenter: submit the change and reload the
 * captcha.
 */
package changepassword;

import com.sysabex.dssgate.client.dto.request.ChangePasswordRequestDto;

import base.BasePresenter;

public interface ChangePasswordPresenter extends BasePresenter {

    void submitChangePassword(ChangePasswordRequestDto requestDto);

    void loadCaptcha();
}
