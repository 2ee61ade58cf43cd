/*
 * Handles the server reply for a batch of upload jobs: only when the response has no error and its
 * JSON body has a true "success" field is each job's id passed to h0_2.w, and a JSONException ends
 * the work silently.
 */
package errorlog

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import kotlinx.coroutines.h0_2
import org.json.JSONException
import java.util.ArrayList

/**
 * internal uploadcallback from graphrequests *
 */
internal class UploadCallback(private val jobs: ArrayList<UploadJob>) :
    GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            if (response.error == null) {
                val resObj = response.jsonObject
                if (resObj != null && resObj.getBoolean("success")) {
                    for (job in jobs) {
                        h0_2.w(job.id)
                    }
                }
            }
        } catch (ignored: JSONException) {
        }
    }

}
