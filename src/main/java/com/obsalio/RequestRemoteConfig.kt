/*
 * Remote config request that sends the client's config version under the "rcv" key to
 * "/remote-config/get" and is parsed as a ResponseRemoteConfig.
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestRemoteConfig(
    @SerializedName("rcv")
    @Expose
    private val remoteConfigVersion: String
) : RequestBase(3) {
    override fun getHttpMethod(): Int {
        return 1
    }

    override fun path(): String {
        return "/remote-config/get"
    }

    override fun getResponseClass(): Class<out ResponseBase> {
        return ResponseRemoteConfig::class.java
    }
}
