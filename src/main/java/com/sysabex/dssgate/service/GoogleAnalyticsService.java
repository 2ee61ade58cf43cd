package com.sysabex.dssgate.service;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Login events sent to the analytics collector (measurement protocol hit of type event).
 */
public interface GoogleAnalyticsService {

    @GET("collect?v=1&t=event")
    Call<ResponseBody> sendGaEvent(@Query("cid") String clientId,
                                   @Query("uid") String userId,
                                   @Query("ea") String action,
                                   @Query("ec") String category,
                                   @Query("el") String label,
                                   @Query("cd1") String platform,
                                   @Query("cd2") String applicationName,
                                   @Query("cd3") String hashedMsisdn,
                                   @Query("cd4") String hashedId,
                                   @Query("an") String sdkName,
                                   @Query("av") String sdkVersion,
                                   @Query("aid") String sdkId,
                                   @Query("cd5") String eventType,
                                   @Query("cd6") String eventName,
                                   @Query("cd7") String result);
}
