/*
 * Makes the same success and error decisions as CBWrapper, but hands results to the subclass's
 * onSuccess and onFail instead of posting them on EventBus. Its error texts are fixed strings
 * rather than resource lookups.
 */
package com.sysabex.platinum.network;

import android.text.TextUtils;

import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.network.response.BaseResponse;
import com.sysabex.platinum.network.response.ResponseStatus;
import com.sysabex.platinum.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CBWrapperWithoutEvent<T> implements Callback<T> {

    private static String GENERAL_ERROR_TEXT = "Şu anda hizmet veremiyoruz. Lütfen daha sonra tekrar deneyiniz.";
    private static String CONNECTION_ERROR_TEXT = "İnternet bağlantınızı kontrol ediniz.";

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Cancelled calls reach neither onFail nor onSuccess.
        if (call.isCanceled()) return;
        String errorMessage = GENERAL_ERROR_TEXT;
        if (!AppUtils.isNetworkAvailable(PlatinumApplication.getInstance().getApplicationContext())) {
            errorMessage = CONNECTION_ERROR_TEXT;
        }
        onFail(errorMessage);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response != null && response.isSuccessful()) {
            BaseResponse body = (BaseResponse) response.body();
            ResponseStatus responseStatus = body.getResponseStatus();
            // A non-zero code is a server-side error whose message is used unless empty. For
            // example, code 5 with message "" yields GENERAL_ERROR_TEXT.
            if (responseStatus.getCode() != 0) {
                String errorMessage = responseStatus.getMessage();
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = GENERAL_ERROR_TEXT;
                }
                onFail(errorMessage);
            } else {
                onSuccess(response.body());
            }
        } else {
            // Covers a null response or a non-2xx HTTP status.
            onFail(GENERAL_ERROR_TEXT);
        }
    }

    /**
     * Receives either a non-empty server message or one of the two fixed texts, never null.
     */
    public abstract void onFail(String message);

    public abstract void onSuccess(T payload);
}
