package com.sysabex.dssgate.service;

import android.os.Handler;
import android.os.Looper;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;
import com.sysabex.dssgate.client.dto.base.ResultStatusDto;
import com.sysabex.dssgate.model.result.DGResultType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of the Digital Gate screens. A body whose result code is 0 is a success; a
 * non-zero code is an error with the server's message; HTTP 401/403 means the Digital Gate
 * session is gone; anything else (no body, other HTTP errors, network failures) is an error with
 * the generic message. A cancelled call reports nothing. The screens are updated from the
 * callbacks, so they always run on the main thread, whichever thread the call ends on.
 */
public abstract class DGCallback<T> implements Callback<T> {

    public abstract void onSuccess(T response);

    public abstract void onError(String message);

    public void onSessionLost() {
        onError(DGResultType.ERROR_SESSION_LOST.getResultMessage());
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> onResponse(call, response));
            return;
        }
        if (response.code() == 401 || response.code() == 403) {
            onSessionLost();
            return;
        }
        T body = response.body();
        if (!response.isSuccessful() || body == null) {
            onError(DGResultType.ERROR_APPLICATON.getResultMessage());
            return;
        }
        ResultStatusDto status = body instanceof BaseResponseDto ? ((BaseResponseDto) body).getResultStatus() : null;
        if (status != null && status.getResultCode() != null && status.getResultCode() != 0) {
            String message = status.getResultMessage();
            onError(message == null || message.isEmpty() ? DGResultType.ERROR_APPLICATON.getResultMessage() : message);
            return;
        }
        onSuccess(body);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> onFailure(call, t));
            return;
        }
        if (call.isCanceled()) {
            return;
        }
        onError(DGResultType.ERROR_APPLICATON.getResultMessage());
    }
}
