package app.model

import java.util.UUID

/**
 * Names each new screenshot: a fresh random id and the size of its encoded bytes.
 */
class ScreenshotInfoFactory {
    fun toScreenshotInfo(bytes: ByteArray) = ScreenshotInfo(UUID.randomUUID().toString(), bytes.size.toLong())
}
