/*
 * Tracked action read from JSON under short keys; path, short code and action type are nullable
 * and read-only outside the class.
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TrackedAction : BaseModel() {

    @Expose
    @SerializedName("pt")
    var path: String? = null
        private set
    @Expose
    @SerializedName("sc")
    var shortCode: String? = null
        private set

    @Expose
    @SerializedName("at")
    var actionType: Int? = null
        private set

}
