/*
 * Paged coupon request that sends page and max to the coupon fetch path; its reply is parsed into
 * ResponseFetchCoupons.
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestFetchCoupons(
    @Expose @SerializedName("page") val page: Int,
    @Expose @SerializedName("max") val max: Int
    ) : RequestBase() {

    override fun path(): String {
        return "/coupon/fetch"
    }

    override fun getResponseClass(): Class<out ResponseBase> {
        return ResponseFetchCoupons::class.java
    }
}
