/*
 * Input stream that keeps two bytes of look-ahead in first and second. Each read hands back the
 * oldest buffered byte and refills the buffer from the source. While eofOn00 is set, two zero
 * bytes ahead end the stream: reads return -1 and the parent is told through setEofDetected(true).
 * If the source runs out before that marker, EOFException is thrown instead of returning -1.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class LookAheadInputStream extends FilterStream {
    public boolean eofReached = false;
    public boolean eofOn00 = true;
    public int first;
    public int second;

    public LookAheadInputStream(InputStream inputStream) throws IOException {
        super(inputStream);
        this.first = inputStream.read();
        this.second = inputStream.read();
        // A negative second byte means the source held fewer than two bytes, which is too short to
        // fill the look-ahead.
        if (this.second < 0) {
            throw new EOFException();
        }
        checkForEof();
    }

    // Two zero bytes ahead mark the end of the content while eofOn00 is set.
    public final boolean checkForEof() {
        // Latches: once eofReached is true it stays true. Clearing eofOn00 afterwards does not
        // reopen the stream.
        if (!(this.eofReached || !this.eofOn00 || this.first != 0 || this.second != 0)) {
            this.eofReached = true;
            setEofDetected(true);
        }
        return this.eofReached;
    }

    public void setEofOn00(boolean z) {
        this.eofOn00 = z;
        checkForEof();
    }

    @Override
    public int read() throws IOException {
        if (checkForEof()) {
            return -1;
        }
        int read = source.read();
        // For example, with the buffer holding 0x41, 0x42 and the source yielding 0x43, this
        // returns 0x41 and the buffer becomes 0x42, 0x43.
        if (read >= 0) {
            int i = this.first;
            this.first = this.second;
            this.second = read;
            return i;
        }
        throw new EOFException();
    }

    @Override
    public int read(byte[] bArr, int i, int i2) throws IOException {
        // The bulk path is used only when the zero marker is off and at least 3 bytes are
        // requested. Otherwise the per-byte path through super runs, which still checks for the
        // marker.
        if (this.eofOn00 || i2 < 3) {
            return super.read(bArr, i, i2);
        }
        if (this.eofReached) {
            return -1;
        }
        // Source bytes land two positions in, leaving room for the two buffered bytes at i and i +
        // 1. Two fresh bytes are then read to refill the look-ahead. For example, a request for 10
        // reads up to 8 from the source and returns that count plus 2.
        int read = source.read(bArr, i + 2, i2 - 2);
        if (read >= 0) {
            bArr[i] = (byte) this.first;
            bArr[i + 1] = (byte) this.second;
            this.first = source.read();
            this.second = source.read();
            if (this.second >= 0) {
                return read + 2;
            }
            throw new EOFException();
        }
        throw new EOFException();
    }
}
