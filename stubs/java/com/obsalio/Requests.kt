package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/* Stand-ins for the Obsalio push/CRM SDK core (not in the repository): the core's own requests, in the form of the
   repository's Request* classes. */

internal class RequestPushToken(
    @Expose @SerializedName("tkn") val token: String,
    @Expose @SerializedName("prv") val provider: String?,
    @Expose @SerializedName("sid") val senderId: String?
) : RequestBase() {
    override fun path() = "/user/push-token"
}

internal class RequestUserUpdate(@Expose @SerializedName("usr") val user: ObsalioUser) : RequestBase() {
    override fun path() = "/user/update"
}

internal class RequestAppConfig : RequestBase() {
    override fun path() = "/app/config"
}

internal class RequestInboxFetch(@Expose @SerializedName("flt") val filter: ObsalioInboxFilter) : RequestBase() {
    override fun path() = "/inbox/fetch"
}

internal class RequestInboxStatus(
    @Expose @SerializedName("pids") val pushIds: List<String>,
    @Expose @SerializedName("st") val status: Int
) : RequestBase() {
    override fun path() = "/inbox/status"
}
