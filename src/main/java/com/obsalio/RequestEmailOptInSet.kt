/*
 * Request that sends the user's email subscription choice as an "allowed" flag to the subscribe
 * path; its reply is parsed as a category opt-in list.
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestEmailOptInSet(
    @Expose @SerializedName("allowed") var allowed: Boolean,
)
    : RequestBase(10, true) {
    override fun path(): String {
        return "/user/setEmailSubscribeSdk"
    }

    override fun getResponseClass(): Class<out ResponseBase> {
        return ResponseCategoryOptInList::class.java
    }
}
