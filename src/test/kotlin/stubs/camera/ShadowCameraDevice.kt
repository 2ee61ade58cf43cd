package stubs.camera

import android.hardware.Camera
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera

/**
 * Stands for the device's back camera (tests name it): Robolectric's camera, which also keeps the camera whose
 * preview is being watched, so a test can show it a QR code as one NV21 preview frame of its preview size.
 */
@Implements(Camera::class)
class ShadowCameraDevice : ShadowCamera() {

    @Implementation
    override fun setPreviewCallback(callback: Camera.PreviewCallback?) {
        super.setPreviewCallback(callback)
        watched = if (callback != null) this else null
    }

    companion object {
        private var watched: ShadowCameraDevice? = null

        /** The camera being watched sees [text] as a QR code filling its preview (dark modules, light ground). */
        fun showQrCode(text: String) {
            val camera = checkNotNull(watched) { "no camera preview is watched" }
            val size = camera.getParameters().previewSize
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height)
            val frame = ByteArray(size.width * size.height * 3 / 2) { 0x80.toByte() }
            for (y in 0 until size.height) for (x in 0 until size.width) {
                frame[y * size.width + x] = if (matrix[x, y]) 0 else 0xFF.toByte()
            }
            camera.invokePreviewCallback(frame)
        }
    }
}
