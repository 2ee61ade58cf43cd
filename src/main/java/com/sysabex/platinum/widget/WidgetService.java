package com.sysabex.platinum.widget;

import com.sysabex.platinum.network.WidgetOfferRequestDto;
import com.sysabex.platinum.network.response.WidgetOfferResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * API of the home-screen widget: the offers it shows for a number.
 */
public interface WidgetService {

    @POST("guest/widget/getOffers.json")
    Call<WidgetOfferResponse> getOffers(@Body WidgetOfferRequestDto request);
}
