package app.event

import android.os.Build
import app.events.Session
import app.params.RequestParams

/**
 * The device and visit facts sent as a session chunk's metadata.
 */
class SessionInfoMapper : RequestParams<SessionInfoMapper.SessionParams, Map<String, Any?>> {

    class SessionParams(val session: Session) : RequestParams.ParamsBase()

    fun buildDeviceInfo(params: SessionParams): Map<String, Any?> {
        val session = params.session
        return mapOf(
            "device" to mapOf(
                "os" to "Android",
                "osVersion" to Build.VERSION.RELEASE,
                "manufacturer" to Build.MANUFACTURER,
                "model" to Build.MODEL,
                "height" to session.deviceHeight,
                "width" to session.deviceWidth,
            ),
            "visitorId" to session.visitorId,
            "visitId" to session.visitId,
            "crashed" to session.didCrash,
        )
    }
}
