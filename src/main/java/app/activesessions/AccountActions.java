/*
 * Declares the three account requests the sessions screen sends, each taking a ready-built request
 * DTO, on top of the base presenter contract whose destroy the fragment calls on teardown.
 */
package app.activesessions;

import com.sysabex.dssgate.client.dto.request.AutoLoginForAccountRequestDto;
import com.sysabex.dssgate.client.dto.request.GetLoginTypeForAccountRequestDto;
import com.sysabex.dssgate.client.dto.request.RemoveAccountRequestDto;

import base.BasePresenter;

public interface AccountActions extends BasePresenter {

	void requestLoginType(GetLoginTypeForAccountRequestDto requestDto);

	void requestAutoLogin(AutoLoginForAccountRequestDto requestDto);

	void requestRemoveAccount(RemoveAccountRequestDto requestDto);

}
