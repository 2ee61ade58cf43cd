/*
 * Contract for the auth presenter: fetch the context URL first, then authorize with a built
 * request.
 */
package app.auth;

import com.sysabex.dssgate.client.dto.request.AuthorizeRequestDto;

import base.BasePresenter;

public interface AuthPresenter extends BasePresenter {

    void fetchContextUrl();

    void authorize(AuthorizeRequestDto requestDto);

}
