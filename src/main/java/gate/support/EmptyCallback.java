/*
 * Retrofit callback for ResponseBody calls that ignores both the response and any failure, so a
 * request can be sent without handling its result.
 */
package gate.support;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Empty Callback implementation.
 */
public final class EmptyCallback implements Callback<ResponseBody> {

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {}

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {}
}
