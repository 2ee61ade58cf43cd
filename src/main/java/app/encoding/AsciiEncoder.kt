/*
 * Maps input characters to small values with encodeChar and gathers them in a StringBuilder inside
 * b. finishEncoding then packs those values three at a time through writeTriplet into two
 * characters each. Both b and finishEncoding recompute codeword counts from the buffer length,
 * pass them to context.d, and compare them with context.h.a() to decide how a trailing partial
 * triplet is handled. toResponse, stripPackageName and describe are separate helpers.
 */
package app.encoding

import app.lazy.BufferUtils
import com.google.zxing.datamatrix.encoder.d_2
import h3.LoadOptions
import j3.Drawable2
import kotlin.jvm.internal.j_2
import q5.ClassDescriptor
import q9.Encoder
import r3.ByteArrayResource
import u3.DrawableHolder
import java.nio.Buffer
import java.nio.ByteBuffer

/**
 * Encodes text as values packed in triplets, each triplet written as two codewords.
 */
open class AsciiEncoder : ResourceConverter, Encoder, com.google.zxing.datamatrix.encoder.c_2 {

    /**
     * The loop ends when context.c() turns false, or at a triplet boundary where j_2.f0 yields a
     * mode other than getMode(); the buffer then goes to finishEncoding.
     */
    override fun b(context: d_2) {
        val buffer = StringBuilder()

        loop@
        while (context.c()) {
            val c = context.b()

            context.f++

            var newMode = encodeChar(c, buffer)

            // Only whole triplets count: for example, 7 buffered values make 2 triplets, so 4
            // codewords.
            val count = buffer.length / 3 * 2

            val dataCount = context.a() + count

            context.d(dataCount)

            val remaining = context.h.a() - dataCount

            if (!context.c()) {
                // Step back so that the last triplet does not end with a lone value
                val buffer1 = StringBuilder()
                // With two values left over and remaining not exactly 2, the last character's
                // newMode values are removed and f is moved back. Re-encoding that character into
                // the scratch buffer1 only refreshes newMode.
                if (buffer.length % 3 == 2 && (remaining < 2 || remaining > 2)) {
                    val encodedCharCount = buffer.length
                    buffer.delete(encodedCharCount - newMode, encodedCharCount)
                    context.f--

                    newMode = encodeChar(context.b(), buffer1)
                    context.h = null
                }

                // While one value is left over, the last character is dropped if it used more than
                // 3 values; otherwise it is dropped unless exactly one codeword remains.
                while (buffer.length % 3 == 1 &&
                    ((newMode <= 3 && remaining != 1) || newMode > 3)
                ) {
                    val encodedCharCount = buffer.length
                    buffer.delete(encodedCharCount - newMode, encodedCharCount)
                    context.f--

                    newMode = encodeChar(context.b(), buffer1)
                    context.h = null
                }

                break@loop
            }

            if (buffer.length % 3 == 0 &&
                j_2.f0(
                    context.f,
                    getMode(),
                    context.a
                ) != getMode()
            ) {
                context.g = 0
                break@loop
            }
        }

        finishEncoding(context, buffer)
    }

    /**
     * Copies every byte from index 0 up to the limit, whatever the current position, into a new
     * ByteArrayResource.
     */
    final override fun toResponse(resource: Drawable2, options: LoadOptions): Drawable2 {
        val readOnlyBuffer: ByteBuffer =
            (resource.get() as DrawableHolder).state.loader.decoder.data.asReadOnlyBuffer()
        val bufferRef = BufferUtils.bufferRef
        val rawData = if (!readOnlyBuffer.isReadOnly && readOnlyBuffer.hasArray()) {
            BufferUtils.ArraySlice(readOnlyBuffer.array(), readOnlyBuffer.arrayOffset(), readOnlyBuffer.limit())
        } else {
            null
        }
        // The backing array is used as is only when it covers the whole buffer; otherwise the bytes are copied
        val data = if (rawData != null && rawData.offset == 0 && rawData.limit == rawData.data.size) {
            readOnlyBuffer.array()
        } else {
            val readOnlyBytes = readOnlyBuffer.asReadOnlyBuffer()
            val data = ByteArray(readOnlyBytes.limit())
            (readOnlyBytes as Buffer).position(0)
            readOnlyBytes[data]
            data
        }
        return ByteArrayResource(data)
    }

    /**
     * For example, "app.encoding.AsciiEncoder" gives "AsciiEncoder"; with no dot the input is
     * returned unchanged.
     */
    final override fun stripPackageName(packageName: String): String =
        packageName.lastIndexOf(".").takeIf { position ->
            position >= 0
        }.let { position ->
            position?.let { packageName.substring(it + 1) } ?: packageName
        }

    open fun getMode(): Int {
        return 1
    }

    /**
     * Returns how many values were appended. Digits map to 4..13 and capitals to 14..39, so '5'
     * gives 9 and 'A' gives 14; other characters get a prefix of 0, 1 or 2 followed by one value.
     */
    open fun encodeChar(c: Char, buffer: StringBuilder): Int {
        return when (c) {
            ' ' -> {
                buffer.append(SPACE.toChar())
                1
            }

            in '0'..'9' -> {
                buffer.append((c.code - 48 + 4).toChar())
                1
            }

            in 'A'..'Z' -> {
                buffer.append((c.code - 65 + 14).toChar())
                1
            }

            else -> if (c.code < 32) {
                buffer.append(0x00.toChar())
                buffer.append(c)
                2
            } else if (c.code <= 47) {
                buffer.append(1.toChar())
                buffer.append((c.code - 33).toChar())
                2
            } else if (c.code <= 64) {
                buffer.append(1.toChar())
                buffer.append((c.code - 58 + 15).toChar())
                2
            } else if (c.code in 91..95) {
                buffer.append(1.toChar())
                buffer.append((c.code - 91 + 22).toChar())
                2
            } else if (c.code in 96..127) {
                buffer.append(2.toChar())
                buffer.append((c.code - 96).toChar())
                2
            } else {
                // Codes above 127 get a two-value prefix and then encode the code minus 128. For
                // example, 'é' (233) continues as 'i' (105), giving prefix 2 and value 9, so 4
                // values in all.
                buffer.append("\u0001\u001e")
                2 + encodeChar((c.code - 128).toChar(), buffer)
            }
        }
    }

    open fun finishEncoding(context: d_2, buffer: StringBuilder) {
        val count = buffer.length / 3 * 2
        val lastCharSize = buffer.length % 3
        val newCount = context.a() + count
        context.d(newCount)

        val remaining = context.h.a() - newCount
        if (lastCharSize == 2) {
            // Two leftover values are padded with 0 to make a whole triplet; for example, 5 values
            // become 6 and are written as two triplets.
            buffer.append(0x00.toChar())
            while (buffer.length >= 3) {
                writeTriplet(context, buffer)
            }
            if (context.c()) {
                context.e('\u00fe')
            }
        } else if (remaining == 1 && lastCharSize == 1) {
            while (buffer.length >= 3) {
                writeTriplet(context, buffer)
            }
            if (context.c()) {
                context.e('\u00fe')
            }
            // The lone leftover value is never written, so f is moved back over its character.
            context.f--
        } else if (lastCharSize == 0) {
            while (buffer.length >= 3) {
                writeTriplet(context, buffer)
            }
            if (remaining > 0 || context.c()) {
                context.e('\u00fe')
            }
        } else {
            throw IllegalStateException("Unexpected case. Please report!")
        }

        context.g = 0
    }

    companion object {

        const val SPACE: Int = 3

        @JvmStatic
        fun writeTriplet(context: d_2, buffer: StringBuilder) {
            // For example, the values 3, 4, 14 give 3*1600 + 4*40 + 14 + 1 = 4975, written as 19
            // and 111. Every value is at most 39, so the largest result is 64000 and the upper
            // part stays below 256.
            val value = buffer[0].code * 1600 + buffer[1].code * 40 + buffer[2].code + 1
            val upper = (value / 256).toChar()
            val lower = (value % 256).toChar()
            val stringToWrite = String(charArrayOf(upper, lower))
            context.e.append(stringToWrite)

            buffer.delete(0, 3)
        }

        @JvmStatic
        fun describe(descriptor: ClassDescriptor): String =
            "class: ${descriptor.className} name: ${descriptor.name} id: ${descriptor.id}"

    }
}
