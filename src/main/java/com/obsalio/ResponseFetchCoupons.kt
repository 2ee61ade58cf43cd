/*
 * Reply to a coupon fetch: Gson fills the coupon list from "cps", and the list stays null when
 * that key is absent.
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obsalio.data.NMCouponDetail

class ResponseFetchCoupons : ResponseBase() {

    @Expose
    @SerializedName("cps")
    var coupons: List<NMCouponDetail>? = null
        private set

}
