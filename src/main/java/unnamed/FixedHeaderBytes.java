package unnamed;

import java.util.Arrays;

public final class FixedHeaderBytes extends BytesHolder {
    public final byte[] bytes;

    /**
     * Keeps the caller's array without copying it, so later writes to bArr show through
     * getBytes().
     */
    public FixedHeaderBytes(byte[] bArr) {
        // the superclass only keeps the first 25 bytes; the full array is kept here
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.bytes = bArr;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
