/*
 * Serves bytes from a prefetched array between position and limit, then from the wrapped stream.
 * Once the array is used up, or on close, releaseBuffer drops it and passes it to arrayPool. From
 * then on every call forwards to the stream, and mark and reset take effect only after that
 * switch.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads first from a prefetched buffer, then from the wrapped stream; the buffer is handed back
 * once it is used up or the stream is closed.
 */
public final class PooledByteInputStream extends InputStream {

    public final gd3 arrayPool;
    public final InputStream stream;
    public byte[] buffer;
    public int position;
    public final int limit;

    public PooledByteInputStream(gd3 arrayPool, InputStream other, byte[] buffer, int start,
            int limit) {
        this.arrayPool = arrayPool;
        this.stream = other;
        this.buffer = buffer;
        this.position = start;
        this.limit = limit;
    }

    public final void releaseBuffer() {
        // Nulling the field before the hand-off makes a second call a no-op, so the array is
        // passed on at most once.
        if (buffer != null) {
            byte[] temp = buffer;
            buffer = null;
            if (arrayPool != null) {
                arrayPool.o(temp);
            }
        }
    }

    @Override
    public int available() throws IOException {
        // Counts only the prefetched bytes while they last, without adding what the stream has
        // available.
        return buffer != null ? limit - position : stream.available();
    }

    @Override
    public void close() throws IOException {
        releaseBuffer();
        stream.close();
    }

    @Override
    public void mark(int readlimit) {
        if (buffer == null) {
            stream.mark(readlimit);
        }
    }

    @Override
    public boolean markSupported() {
        // mark is ignored while prefetched bytes remain, so support is reported only after the
        // switch to the stream.
        return buffer == null && stream.markSupported();
    }

    @Override
    public int read() throws IOException {
        int ret = 0;
        if (buffer != null) {
            ret = buffer[position++] & 0xFF;
            if (position >= limit) {
                releaseBuffer();
            }
        } else {
            ret = stream.read();
        }

        return ret;
    }

    @Override
    public void reset() throws IOException {
        if (buffer == null) {
            stream.reset();
        }
    }

    @Override
    public long skip(long byteCount) throws IOException {
        if (buffer != null) {
            // Example: with 10 bytes left, a request for 4 moves position by 4; a request for 15
            // releases the array and skips the other 5 in the stream, returning 10 plus what the
            // stream skipped.
            long skipped = limit - position;
            if (skipped > byteCount) {
                position += byteCount;
                return byteCount;
            } else {
                releaseBuffer();
                byteCount -= skipped;
            }
            skipped += byteCount > 0 ? stream.skip(byteCount) : 0;
            return skipped;
        } else {
            return byteCount > 0 ? stream.skip(byteCount) : 0;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int len) throws IOException {
        if (this.buffer != null) {
            // Clips the copy to the remaining prefetched bytes, so one read never spans both the
            // array and the stream; the next call continues from the stream.
            len = Math.min(len, limit - position);
            System.arraycopy(this.buffer, position, buffer, offset, len);
            position += len;
            if (position >= limit) {
                releaseBuffer();
            }
            return len;
        } else {
            return stream.read(buffer, offset, len);
        }
    }
}
