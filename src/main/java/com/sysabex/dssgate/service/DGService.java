package com.sysabex.dssgate.service;

import com.sysabex.dssgate.client.dto.request.AuthorizeRequestDto;
import com.sysabex.dssgate.client.dto.request.AutoLoginForAccountRequestDto;
import com.sysabex.dssgate.client.dto.request.ChangePasswordRequestDto;
import com.sysabex.dssgate.client.dto.request.GetLoginTypeForAccountRequestDto;
import com.sysabex.dssgate.client.dto.request.GetLoginTypeRequestDto;
import com.sysabex.dssgate.client.dto.request.LogoutRequestDto;
import com.sysabex.dssgate.client.dto.request.McLoginResultRequestDto;
import com.sysabex.dssgate.client.dto.request.McVerifyResultRequestDto;
import com.sysabex.dssgate.client.dto.request.PasswordLoginRequestDto;
import com.sysabex.dssgate.client.dto.request.PasswordResetStartRequestDto;
import com.sysabex.dssgate.client.dto.request.RegisterUserInfoRequestDto;
import com.sysabex.dssgate.client.dto.request.RemoveAccountRequestDto;
import com.sysabex.dssgate.client.dto.request.SaveDigitalIdRequestDto;
import com.sysabex.dssgate.client.dto.request.UpdateEmailRequestDto;
import com.sysabex.dssgate.client.dto.response.AuthorizeResponseDto;
import com.sysabex.dssgate.client.dto.response.AutoLoginForAccountResponseDto;
import com.sysabex.dssgate.client.dto.response.ChangePasswordResponseDto;
import com.sysabex.dssgate.client.dto.response.GetContextUrlResponseDto;
import com.sysabex.dssgate.client.dto.response.GetLoginTypeResponseDto;
import com.sysabex.dssgate.client.dto.response.LogoutResponseDto;
import com.sysabex.dssgate.client.dto.response.McLoginResultResponseDto;
import com.sysabex.dssgate.client.dto.response.PasswordLoginResponseDto;
import com.sysabex.dssgate.client.dto.response.PasswordResetStartResponseDto;
import com.sysabex.dssgate.client.dto.response.RegisterUserInfoResponseDto;
import com.sysabex.dssgate.client.dto.response.RemoveAccountResponseDto;
import com.sysabex.dssgate.client.dto.response.SaveDigitalIdResponseDto;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The Digital Gate REST service, relative to the service base URL (EventUtils.y()). Every body
 * is JSON; every answer carries a resultStatus whose flowType names the next step.
 */
public interface DGService {

    @GET("getContextUrl")
    Call<GetContextUrlResponseDto> getContextUrl();

    /** Authorize after a web login; the web session travels in the cookies. */
    @POST("authorizeClient")
    Call<AuthorizeResponseDto> authorizeClient(@Body AuthorizeRequestDto requestDto);

    /** First authorize of a flow: remember-me (client secret) or cellular login. */
    @POST("authorizeNative")
    Call<AuthorizeResponseDto> authorizeNative(@Body AuthorizeRequestDto requestDto);

    @POST("logout")
    Call<LogoutResponseDto> logout(@Body LogoutRequestDto requestDto);

    /** The captcha image of the current session. */
    @GET("captcha")
    Call<ResponseBody> captcha();

    @POST("passwordLogin")
    Call<PasswordLoginResponseDto> passwordLogin(@Body PasswordLoginRequestDto requestDto);

    @POST("getLoginType")
    Call<GetLoginTypeResponseDto> getLoginType(@Body GetLoginTypeRequestDto requestDto);

    @POST("getLoginTypeForAccount")
    Call<GetLoginTypeResponseDto> getLoginTypeForAccount(@Body GetLoginTypeForAccountRequestDto requestDto);

    @POST("autoLoginForAccount")
    Call<AutoLoginForAccountResponseDto> autoLoginForAccount(@Body AutoLoginForAccountRequestDto requestDto);

    @POST("removeAccount")
    Call<RemoveAccountResponseDto> removeAccount(@Body RemoveAccountRequestDto requestDto);

    @POST("mcResult")
    Call<McLoginResultResponseDto> mcResult(@Body McLoginResultRequestDto requestDto);

    @POST("mcVerifyResult")
    Call<McLoginResultResponseDto> mcVerifyResult(@Body McVerifyResultRequestDto requestDto);

    @POST("saveDigitalId")
    Call<SaveDigitalIdResponseDto> saveDigitalId(@Body SaveDigitalIdRequestDto requestDto);

    @POST("changePassword")
    Call<ChangePasswordResponseDto> changePassword(@Body ChangePasswordRequestDto requestDto);

    @POST("registerUser")
    Call<RegisterUserInfoResponseDto> registerUser(@Body RegisterUserInfoRequestDto requestDto);

    @POST("passwordResetStart")
    Call<PasswordResetStartResponseDto> passwordResetStart(@Body PasswordResetStartRequestDto requestDto);

    /** Replaces the registered e-mail; the answer names the next flow (and its page, url). */
    @POST("updateEmail")
    Call<McLoginResultResponseDto> updateEmail(@Body UpdateEmailRequestDto requestDto);
}
