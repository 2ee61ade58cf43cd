/*
 * Keeps a cyclic byte window for a back-reference decoder and copies earlier output forward.
 * copyMatch checks the distance against the bytes filled so far, copies only up to limit, and
 * records the leftover length and distance. It handles both wrap-around at the buffer start and
 * overlapping source and destination.
 */
package compression;

import java.io.IOException;

import decoder.CorruptedInputException;

public final class SlidingWindow {
    public final byte[] window;
    public int readPos = 0;
    public int writePos = 0;
    public int filled = 0;
    public int limit = 0;
    public int pendingLength = 0;
    public int lastDistance = 0;
    public final int windowSize;

    public SlidingWindow(int windowSize) {
        this.windowSize = windowSize;
        this.window = new byte[windowSize];
    }

    public final void copyMatch(int distance, int length) throws IOException {
        // Distance 0 means the byte just before writePos, so it must stay below filled.
        if (distance < 0 || distance >= this.filled) {
            throw new CorruptedInputException();
        }
        int rem;
        // rem is the part that fits before limit; the rest stays in pendingLength.
        length -= rem = Math.min(this.limit - this.writePos, length);
        this.pendingLength = length;
        this.lastDistance = distance;
        int src = this.writePos - distance - 1;
        byte[] win = this.window;
        // The source starts before index 0, so first copy from the end of the cyclic buffer
        if (src < 0) {
            src += this.windowSize;
            int rightLength = Math.min(this.windowSize - src, rem);
            System.arraycopy(win, src, win, this.writePos, rightLength);
            rem -= rightLength;
            this.writePos += rightLength;
            if (rem == 0) {
                return;
            }
            src = 0;
        }
        // Source and destination may overlap, so copy in chunks that repeat the already written bytes
        do {
            // Example: writePos 10, distance 2, rem 5 gives src 7; the first chunk copies 3 bytes
            // to 10..12, the next copies bytes 7..8 to 13..14, repeating the pattern.
            int leftlen = Math.min(rem, this.writePos - src);
            System.arraycopy(win, src, win, this.writePos, leftlen);
            rem -= leftlen;
            this.writePos += leftlen;
        } while (rem > 0);
        if (this.filled < this.writePos) {
            this.filled = this.writePos;
        }
    }
}
