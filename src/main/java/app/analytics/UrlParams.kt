/*
 * Helpers that append query parameters to an okhttp URL builder. Request factories call
 * addCommonParams and addResponseParams first and addChecksum last, because addChecksum seals the
 * finished query with a CRC.
 */
package app.analytics

import agent.storage.EndPointInfo
import java.util.zip.CRC32
import okhttp3.HttpUrl
import u4.ResponseInfo

/** Processes URL parameters common across endpoints. */
fun addCommonParams(
    builder: HttpUrl.Builder,
    endPointInfo: EndPointInfo,
    version: String,
    referenceTimestamp: Long
) {
    builder.addQueryParameter("ty", "mb")
    builder.addQueryParameter("pv", "4")
    builder.addQueryParameter("tt", "android")
    builder.addQueryParameter("av", version)
    builder.addQueryParameter("ai", endPointInfo.applicationId)
    builder.addQueryParameter("cr", referenceTimestamp.toString())
}

/**
 * A null response adds nothing, and rr is added only when a reason exists.
 */
fun addResponseParams(builder: HttpUrl.Builder, response: ResponseInfo?) {
    if (null == response) {
        return
    }
    builder.addQueryParameter("rc", "" + response.code)
    if (response.reason != null) {
        builder.addQueryParameter("rr", response.reason)
    }
}

fun addChecksum(builder: HttpUrl.Builder): HttpUrl {
    // Use a temp URL to build and calculate CRC for encoded query
    val url = builder.build()
    // The CRC is taken over the percent-encoded form of every parameter added so far; qc and end
    // are appended after it, so they are not covered.
    val query = url.encodedQuery
    val crc =
        if (null != query) {
            val bytes = query.encodeToByteArray()
            CRC32().apply { update(bytes) }.value
        } else {
            null
        }

    return url.newBuilder()
        .addQueryParameter("qc", crc?.toString())
        .addQueryParameter("end", "1")
        .build()
}
