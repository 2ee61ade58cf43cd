package dispatch;

import com.sysabex.dssgate.client.dto.request.AuthorizeRequestDto;

import base.BasePresenter;

/**
 * Starts a login: loads the context URLs, then authorizes the client natively (remember-me or
 * cellular login) or, after a web login, through the web flow.
 */
public interface DispatcherPresenter extends BasePresenter {

    void loadContextUrl();

    void authorizeNative(AuthorizeRequestDto requestDto);

    void authorizeClient(AuthorizeRequestDto requestDto);
}
