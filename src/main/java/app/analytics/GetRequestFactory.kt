package app.analytics

import agent.storage.EndPointInfo
import n.GetRequestParams
import communication.ConfigHolder
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import u4.ResponseInfo

/** Builds GET requests for an endpoint. */
internal class GetRequestFactory(private val version: String) {

    /**
     * Converts the given message into an okhttp [Request].
     *
     * @param params data used to create the request itself
     */
    fun toGetRequest(params: GetRequestParams): Request {
        // These casts throw ClassCastException when params carry any other types.
        val endPointInfo = params.endPointInfo as EndPointInfo
        val urlBuilder = endPointInfo.url.toHttpUrl().newBuilder()

        val referenceTimestamp = (params.state as ConfigHolder).config.referenceTimestamp

        addCommonParams(urlBuilder, endPointInfo, version, referenceTimestamp)
        addResponseParams(urlBuilder, params.response as ResponseInfo?)
        (params.sequenceIndex as Int?)?.let {
            urlBuilder.addQueryParameter("si", "" + it)
        }

        // The checksum is added last so that it covers every parameter above, including si.
        val url = addChecksum(urlBuilder)
        return Request.Builder()
            .get()
            .url(url)
            .build()
    }

}
