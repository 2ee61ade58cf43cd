package agent.communication

import upload.UploadController

/** Sends session data (such as crash replays) through the upload controller; nothing in this build sends any. */
class SessionSender(private val controller: UploadController)
