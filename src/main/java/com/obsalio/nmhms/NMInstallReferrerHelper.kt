/*
 * Connects to the Huawei install referrer service and reads the referrer once the connection
 * callback reports success. Repeat data is skipped by comparing it with the caller's cached link
 * and click time. New data is parsed from its query string into a map, and timestamps and the raw
 * link are added to it. Each outcome reaches the caller through
 * InstallReferrerResult.onInstallReferrerReceived, as either a map with a null message or a null
 * map with a message.
 */
package com.obsalio.nmhms

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient
import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener
import com.obsalio.InstallReferrerResult
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.HashMap

/**
 * Reads the Huawei install referrer and extracts the Obsalio campaign
 * parameters from it.
 */

object NMInstallReferrerHelper {

    //Huawei Install Referrer
    const val KEY_FID = "nm_fid"
    /**
     * KEY_FID and KEY_CAMPAIGN_ID must both be present as keys in the parsed referrer, or
     * trackInstallReferrer reports an error instead of a map.
     */
    const val KEY_CAMPAIGN_ID = "nm_campid"
    const val KEY_DEEPLINK = "nm_deeplink"
    const val KEY_CAMPAIGN_NAME = "nm_campname"
    const val KEY_MEDIUM = "nm_medium"
    const val KEY_SOURCE = "nm_source"

    /**
     * Decodes the whole string before splitting it on '&' and then '='. For example,
     * "nm_fid=abc&nm_campid=7&x" gives {nm_fid=abc, nm_campid=7, x=null}.
     */
    internal fun retrieveReferrerParams(referrer: String?): HashMap<String, String?>? {
        // A null or empty referrer returns null rather than an empty map.
        if (TextUtils.isEmpty(referrer)) {
            return null
        }
        val resultParams = HashMap<String, String?>()
        val decodedString: String = try {
            URLDecoder.decode(referrer, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            return null
        }
        val params = decodedString.split("&").toTypedArray()
        for (item in params) {
            val temp = item.split("=").toTypedArray()
            // Only the text between the first and second '=' is kept as the value. A later
            // duplicate key overwrites an earlier one.
            resultParams[temp[0]] = if (temp.size > 1) temp[1] else null
        }
        return resultParams
    }

    /**
     * Returns true when the incoming referrer data is empty or equal to the cached values,
     * so the same `InstallReferrer` is not tracked a second time.
     */
    internal fun shouldSkipInstallReferrer(incomingReferrerId: String, incomingClickTimeStamp: String?, cachedReferrerId: String?, cachedClickTimeStamp: String?): Boolean {
        // && binds tighter than ||, so the result is true when either incoming value is empty, or
        // when all four match. A match means the cached id is non-empty and equal after trimming,
        // and the cached time is non-empty and equal. For example, incoming ("a=1 ", "100")
        // against cached ("a=1", "100") returns true.
        return TextUtils.isEmpty(incomingReferrerId) || TextUtils.isEmpty(incomingClickTimeStamp) || !TextUtils.isEmpty(cachedReferrerId) && cachedReferrerId!!.trim { it <= ' ' } == incomingReferrerId.trim { it <= ' ' } && !TextUtils.isEmpty(cachedClickTimeStamp) && cachedClickTimeStamp == incomingClickTimeStamp
    }

    /**
     * preUrl and preClickTime are the cached values passed to shouldSkipInstallReferrer.
     */
    fun trackInstallReferrer(context: Context, preUrl: String?, preClickTime: String?, nmInstallReferrerResult: InstallReferrerResult) {
        val referrerClient = InstallReferrerClient.newBuilder(context).build()
        try {
            // The connection is asynchronous, so results arrive later in this listener, not when
            // this call returns.
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // 0: connection established successfully
                    if (responseCode == 0 && referrerClient.isReady) {
                        try {
                            val response = referrerClient?.installReferrer
                            if (response == null) {
                                nmInstallReferrerResult.onInstallReferrerReceived(null, "InstallReferrer Response Data ws null, skipping!!")
                                referrerClient.endConnection()
                                return
                            }
                            // The click timestamp is turned into a string so it can be compared
                            // with the cached string.
                            if (shouldSkipInstallReferrer(response.installReferrer, response.referrerClickTimestampSeconds.toString(),
                                            preUrl,
                                            preClickTime)
                            ) {
                                nmInstallReferrerResult.onInstallReferrerReceived(null, "No change on InstallReferrer, skipping!!")
                                referrerClient.endConnection()
                                return
                            }
                            val resultData = retrieveReferrerParams(response.installReferrer)
                            if (resultData == null || !resultData.containsKey(KEY_FID) || !resultData.containsKey(KEY_CAMPAIGN_ID)) {
                                nmInstallReferrerResult.onInstallReferrerReceived(null, "InstallReferrer :: KEY_FID or KEY_CAMPAIGN_ID not found")
                                referrerClient.endConnection()
                                return
                            }
                            // installTime is read from a second installReferrer call on the
                            // client, not from response.
                            resultData["installTime"] = referrerClient.installReferrer.installBeginTimestampSeconds.toString()
                            resultData["clickTime"] = response.referrerClickTimestampSeconds.toString()
                            resultData["referrerLink"] = response.installReferrer
                            nmInstallReferrerResult.onInstallReferrerReceived(resultData, null)
                        } catch (e: Exception) {
                            Log.e("NMInstallReferrerHelper", "ReferrerDetails are not available!")
                        }
                    } else {
                        nmInstallReferrerResult.onInstallReferrerReceived(null, "InstallReferrer setup failed. Response code :: $responseCode")
                    }
                    // This closes the connection after a delivered map, a caught exception or a
                    // failed setup. The early-return paths close it themselves.
                    referrerClient.endConnection()
                }

                override fun onInstallReferrerServiceDisconnected() {}
            })
        } catch (e: Exception) {
            // This runs only if startConnection itself throws. It reports the exception's message
            // to the caller.
            referrerClient?.endConnection()
            nmInstallReferrerResult.onInstallReferrerReceived(null, "Failure on InstallReferrer occurred. Reason :: " + e.localizedMessage)
        }
    }
}
