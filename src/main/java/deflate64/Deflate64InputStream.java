/*
 * Adapts a Deflate64Decoder to the InputStream contract. The multi-byte read passes the caller's
 * buffer to the decoder, and the single-byte read goes through it using a reused one-byte array.
 * close releases both the decoder and the wrapped stream. The decoder field also marks the end of
 * data: once it is null, reads return -1 and available returns 0.
 */
package deflate64;

import androidx.recyclerview.widget.n_2;

import java.io.IOException;
import java.io.InputStream;

import un.CompressorInputStream;

public final class Deflate64InputStream extends CompressorInputStream {

    public Deflate64Decoder decoder;

    /**
     * Reused by every read() call, so no array is allocated per byte.
     */
    public final byte[] singleByte = new byte[1];

    public InputStream input;


    public Deflate64InputStream(final InputStream input) {
        this.decoder = new Deflate64Decoder(input);
        this.input = input;
    }

    @Override
    public int available() throws IOException {
        if (decoder != null) {
            return decoder.state.available();
        } else {
            return 0;
        }
    }

    @Override
    public void close() throws IOException {
        try {
            if (decoder != null) {
                try {
                    decoder.close();
                } catch (final IOException ignored) {
                }
            }

            decoder = null;
        } finally {
            // Setting input to null after closing it makes a second close() do nothing.
            final InputStream inCopy = input;
            if (inCopy != null) {
                inCopy.close();
                input = null;
            }
        }
    }

    @Override
    public int read() throws IOException {
        int read;

        // A count of zero means no byte was produced yet, so the loop asks again until it gets a
        // byte or the end of the stream.
        do {
            read = read(singleByte);
            if (read == -1) {
                return -1;
            }
        } while (read == 0);

        if (read == 1) {
            // Masking with 0xFF turns the signed byte into 0..255, so byte -1 becomes 255 and -1
            // stays free to mean end of stream.
            return singleByte[0] & 0xFF;
        }

        throw new IllegalStateException(n_2.a("Invalid return value from read: ", read));
    }

    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {
        // A zero-length request returns 0 without touching the decoder, even after the end of the
        // stream.
        if (len == 0) {
            return 0;
        }

        int read = -1;
        if (decoder != null) {
            try {
                read = decoder.decode(off, len, b);
            } catch (final RuntimeException e) {
                // Any RuntimeException from the decoder is rethrown as an IOException, with the
                // original kept as the cause.
                throw new IOException("Invalid Deflate64 input", e);
            }

            long oldCompressedBytes = decoder.bitReader.countingStream.bytesRead;
            // At the end of data the decoder is closed and dropped, so later reads skip decoding
            // and return -1.
            if (read == -1) {
                if (decoder != null) {
                    try {
                        decoder.close();
                    } catch (final IOException ignored) {
                    }
                    decoder = null;
                }
            }
        }

        return read;
    }
}
