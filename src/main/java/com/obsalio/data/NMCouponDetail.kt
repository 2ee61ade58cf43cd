/*
 * Gson model for a coupon's details: each nullable field binds to a short JSON key through
 * @SerializedName, so a key missing from the JSON leaves that field null.
 */
package com.obsalio.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NMCouponDetail(
    // Coupon ID
    @Expose @SerializedName("cid")
    val couponId: String? = null,
    // Coupon Name
    @Expose @SerializedName("name")
    val name: String? = null,
    // Coupon Code
    @Expose @SerializedName("code")
    val code: String? = null,
    // Assigned Date
    @Expose @SerializedName("ad")
    val assignDate: Long? = null,
    // Expire Date
    @Expose @SerializedName("ed")
    val expireDate: Long? = null
)
