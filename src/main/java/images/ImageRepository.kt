package images

import app.storage.BlobStorage

/**
 * The screenshots kept on the device, within the space the replay allows them.
 */
class ImageRepository(val imageStore: BlobStorage) {
    val maxSpace: Long = MAX_SPACE

    fun usedSpace(): Long = imageStore.totalSize().value

    companion object {
        /** Room for the screenshots of the visits not sent yet (20 MiB). */
        const val MAX_SPACE = 20L * 1024 * 1024
    }
}
