/*
 * Discards every byte written and only adds to count, which getCount returns, so output size can
 * be measured without storing any data.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {

    public long count = 0;
    public ByteCountingStream() {
    }

    @Override
    public void write(int b) {
        this.count++;
    }

    @Override
    public void write(byte[] b) {
        this.count += (long) b.length;
    }

    @Override
    public void write(byte[] buf, int off, int count) {
        // Bounds are checked before counting. off + count < 0 catches int overflow: off 10 with
        // count Integer.MAX_VALUE wraps negative, which the earlier test against buf.length
        // misses.
        if (off < 0 || off > buf.length || count < 0 || off + count > buf.length || off + count < 0) {
            throw new IndexOutOfBoundsException();
        } else {
            this.count += (long) count;
        }
    }

    public long getCount() {
        return this.count;
    }

}
