/*
 * Retrofit callback base that turns each outcome of a call into an EventBus post: either the
 * decoded response body or a PlatinumNetworkError carrying a message and the request's encoded
 * path. The body is cast to BaseResponse, whose ResponseStatus code picks success (0) or a
 * server-reported error. Subscribers can tell failed requests apart by the error's request path.
 */
package com.sysabex.platinum.network;

import android.text.TextUtils;

import com.sysabex.platinum.R;
import com.sysabex.platinum.core.PlatinumApplication;
import com.sysabex.platinum.model.PlatinumNetworkError;
import com.sysabex.platinum.network.response.BaseResponse;
import com.sysabex.platinum.network.response.ResponseStatus;
import com.sysabex.platinum.util.AppUtils;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CBWrapper<T> implements Callback<T> {

    /**
     * Both texts are read from app resources when the class loads, so PlatinumApplication must
     * already have an instance by then.
     */
    private static String GENERAL_ERROR_TEXT = PlatinumApplication.getInstance().getApplicationContext().getString(R.string.splashNoServerError);
    private static String CONNECTION_ERROR_TEXT = PlatinumApplication.getInstance().getApplicationContext().getString(R.string.checkInternetConnectionToast);

    /**
     * One error object is shared by every callback, and each failure overwrites its fields before
     * posting it.
     */
    private static PlatinumNetworkError platinumNetworkError = new PlatinumNetworkError();

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // A cancelled call posts nothing.
        if (call.isCanceled()) return;

        String errorMessage = GENERAL_ERROR_TEXT;
        if (!AppUtils.isNetworkAvailable(PlatinumApplication.getInstance().getApplicationContext())) {
            errorMessage = CONNECTION_ERROR_TEXT;
        }
        platinumNetworkError.setMessage(errorMessage);
        platinumNetworkError.setRequestPath(call.request().url().encodedPath());

        EventBus.getDefault().post(platinumNetworkError);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response != null && response.isSuccessful()) {
            // T must be a BaseResponse subtype with a non-null body here, or the cast or the next
            // line throws.
            BaseResponse body = (BaseResponse) response.body();
            ResponseStatus responseStatus = body.getResponseStatus();
            if (responseStatus.getCode() != 0) {
                String errorMessage = responseStatus.getMessage();
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = GENERAL_ERROR_TEXT;
                }
                platinumNetworkError.setMessage(errorMessage);
                platinumNetworkError.setRequestPath(call.request().url().encodedPath());

                EventBus.getDefault().post(platinumNetworkError);
            } else {
                // The body itself is posted, so subscribers receive it by its concrete response
                // type.
                EventBus.getDefault().post(response.body());
            }
        } else {
            String errorMessage = GENERAL_ERROR_TEXT;
            platinumNetworkError.setMessage(errorMessage);
            platinumNetworkError.setRequestPath(call.request().url().encodedPath());

            EventBus.getDefault().post(platinumNetworkError);
        }
    }
}
