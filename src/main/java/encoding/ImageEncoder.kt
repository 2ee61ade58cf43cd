package encoding

import android.util.Base64

/** Turns a compressed screenshot into the text form that travels in an event. */
class ImageEncoder {
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
