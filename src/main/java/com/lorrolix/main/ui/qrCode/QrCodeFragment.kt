/*
 * Shows the text passed in the navigation arguments as a square QR code, with a back button that
 * leaves the screen. populateUI reads qrNumber and takes a side length from smallerQrDimension. It
 * encodes the text with ZXing into a bit matrix, turns each module into a black or white ARGB
 * pixel, and binds the bitmap to ivQr. If the text is null or empty, or encoding throws, the image
 * is left unset, but the back button is still wired.
 */
package com.lorrolix.main.ui.qrCode

import android.graphics.Bitmap
import android.graphics.Color
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.lorrolix.main.android.R
import com.lorrolix.main.android.databinding.FragmentQrCodeBinding
import com.lorrolix.main.base.BaseFragment
import com.lorrolix.main.extensions.bind
import com.lorrolix.main.extensions.click
import com.lorrolix.main.extensions.dpToPx
import com.lorrolix.main.extensions.smallerQrDimension
import java.util.EnumMap

class QrCodeFragment :
    BaseFragment<FragmentQrCodeBinding>(R.layout.fragment_qr_code) {

    /**
     * Resolved lazily from the fragment's arguments by navArgs, so it is first read inside
     * populateUI.
     */
    private val args: QrCodeFragmentArgs by navArgs()

    override fun populateUI() {
        val qrNumber = args.qrNumber
        val dimension = requireContext().smallerQrDimension()

        val qrBitmap: Bitmap? = if (qrNumber.isNullOrEmpty()) {
            null
        } else {
            try {
                // UTF-8 is only requested when the text has characters outside Latin-1
                val encoding = if (qrNumber.any { it > '\u00ff' }) "UTF-8" else null
                val hints = if (encoding != null) {
                    EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).apply {
                        put(EncodeHintType.CHARACTER_SET, encoding)
                    }
                } else {
                    null
                }

                val writer = MultiFormatWriter()
                // Width and height are both dimension, but the loops below size the bitmap from
                // the matrix's own width and height rather than from dimension.
                val bitMatrix = writer.encode(
                    qrNumber,
                    BarcodeFormat.QR_CODE,
                    dimension,
                    dimension,
                    hints
                )

                val width = bitMatrix.width
                val height = bitMatrix.height
                // Pixels are stored row by row, so (x, y) sits at y * width + x; with width 300,
                // pixel (5, 2) is index 605.
                val bmp = IntArray(width * height)

                for (y in 0 until height) {
                    val offset = y * width
                    for (x in 0 until width) {
                        bmp[offset + x] =
                            if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
                    }
                }

                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                    // The stride equals width because the rows in bmp are packed with no padding.
                    setPixels(bmp, 0, width, 0, 0, width, height)
                }
            } catch (e: Exception) {
                null
            }
        }

        // Binds the image only when a bitmap was built, and does nothing if the view binding is
        // gone.
        qrBitmap?.let { binding?.ivQr?.bind(it, 24.dpToPx(requireContext())) }

        binding?.ivBack?.click {
            findNavController().navigateUp()
        }
    }
}
