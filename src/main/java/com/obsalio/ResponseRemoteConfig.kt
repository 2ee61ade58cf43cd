/*
 * Gson response for remote config: entries keyed by name, plus optional A/B test and option ids.
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.HashMap

open class ResponseRemoteConfig : ResponseBase() {
    @SerializedName("data")
    @Expose
    val data: HashMap<String, RemoteConfigEntry> = HashMap<String, RemoteConfigEntry>()

    @SerializedName("abTestId")
    @Expose
    var abTestId: Int? = null
        /**
         * The private setter leaves the id to Gson; other code can only read it.
         */
        private set

    @SerializedName("abTestOptionId")
    @Expose
    var abTestOptionId: Int? = null
        private set
}
