package agent.communication

import upload.UploadController

/** Sends session data (such as crash replays) through the upload controller. */
class SessionSender(private val controller: UploadController) {
    fun send(upload: (Long) -> Boolean): Boolean = controller.upload(upload)
}
