/*
 * Handles the install-referrer connection result and reports one outcome through the
 * InstallReferrerResult. That outcome is a skip notice, a missing-key error, a setup failure, or a
 * map of referrer parameters extended with install details. The client passed in is closed after
 * the outcome and also when an exception escapes. An exception thrown before a result is delivered
 * leaves the caller with no result at all.
 */
package app.listeners

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.obsalio.InstallReferrerResult

class InstallReferrerListener(
    val referrerClient: InstallReferrerClient,
    val result: InstallReferrerResult,
    val fid: String?,
    val campaignId: String?
) : InstallReferrerStateListener {

    /**
     * A disconnect is ignored, and no reconnect is attempted.
     */
    override fun onInstallReferrerServiceDisconnected() {

    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        try {
            // For any other response code, or if the client is not ready, a failure is delivered
            // and the connection is closed.
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK
                && referrerClient.isReady
            ) {
                val referrerDetails = referrerClient.installReferrer
                val referrerClickTime =
                    referrerDetails.referrerClickTimestampSeconds
                val referrerUrl =
                    referrerDetails.installReferrer

                // When EventUtils.s returns true for the referrer URL, the click time as a string,
                // fid and campaignId, the caller gets only a notice and no map.
                if (EventUtils.s(
                        referrerUrl,
                        referrerClickTime.toString(),
                        fid,
                        campaignId
                    )
                ) {
                    result.onInstallReferrerReceived(null, "No change on InstallReferrer, skipping!!")
                } else {
                    // The map from EventUtils.r must contain both nm_fid and nm_campid; a null map
                    // or a missing key yields an error instead of data.
                    val referrerMap = EventUtils.r(referrerDetails.installReferrer)
                    if (referrerMap == null || !referrerMap.containsKey("nm_fid") || !referrerMap.containsKey(
                            "nm_campid"
                        )
                    ) {
                        result.onInstallReferrerReceived(null, "InstallReferrer :: KEY_FID or KEY_CAMPAIGN_ID not found")
                    } else {
                        // Install details are written into the same map, so they overwrite any
                        // referrer parameter with the same key. Timestamps are stored as strings
                        // of seconds.
                        referrerMap["installTime"] = referrerClient.installReferrer.installBeginTimestampSeconds.toString()
                        referrerMap["installVersion"] = referrerDetails.installVersion
                        referrerMap["instantExperienceLaunched"] = referrerDetails.googlePlayInstantParam.toString()
                        referrerMap["clickTime"] = referrerClickTime.toString()
                        referrerMap["referrerLink"] = referrerDetails.installReferrer
                        result.onInstallReferrerReceived(referrerMap, null)
                    }
                }
            } else {
                // This covers every non-OK response code, and an OK code while the client reports
                // not ready.
                result.onInstallReferrerReceived(null, "InstallReferrer setup failed. Response code :: $responseCode")
            }
            referrerClient?.endConnection()
        } catch (e: Exception) {
            referrerClient?.endConnection()
        }
    }
}
