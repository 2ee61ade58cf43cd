/*
 * Sends the given profile object, serialized under the "prfl" key, to the user profile update
 * path.
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestUserProfileUpdate(@Expose @SerializedName("prfl") private val nmUserProfile: Any?) : RequestBase(999) {

    override fun path(): String {
        return "/user/update-user-profile"
    }
}
