package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class Utf8Encoder {

    /**
     * Is this byte sequence valid UTF8?
     */
    public final boolean isValidUtf8(byte[] bytes, int index, int limit) {
        return partialIsValidUtf8(0, bytes, index, limit) == 0;
    }

    /**
     * Checks a span of bytes as UTF-8, continuing from {@code state}; a result of zero counts as valid.
     */
    public abstract int partialIsValidUtf8(int state, byte[] bytes, int offset, int length);

    public abstract int encodeUtf8(CharSequence in, byte[] out, int offset, int length);

    public abstract void encodeUtf8Direct(CharSequence in, ByteBuffer out);

    /**
     * Writes {@code in} as UTF-8 into {@code out} from its current position and moves the position past the written bytes.
     */
    public static void encodeUtf8Into(CharSequence in, ByteBuffer out) {
        final int in_len = in.length();
        int outIx = out.position();
        int i = 0;
        try {
            // Fast-path, while the characters are plain ASCII.
            for (char c; i < in_len && (c = in.charAt(i)) < 0x80; i++) {
                out.put(outIx + i, (byte) c);
            }
            // For all-ASCII input the byte count equals the char count.
            if (i == in_len) {
                ((Buffer) out).position(outIx + i);
                return;
            }
            outIx += i;
            for (char c; i < in_len; i++, outIx++) {
                c = in.charAt(i);
                if (c < 0x80) {
                    out.put(outIx, (byte) c);
                } else if (c < 0x800) { // 11 bits, two UTF-8 bytes
                    // The byte cast keeps the low 8 bits, giving a 110xxxxx lead byte. For example
                    // U+00E9 encodes as 0xC3 0xA9.
                    out.put(outIx++, (byte) ((0xF << 6) | (c >>> 6)));
                    out.put(outIx, (byte) (0x80 | (0x3F & c)));
                } else if (c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) {
                    // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
                    out.put(outIx++, (byte) ((0xF << 5) | (c >>> 12)));
                    out.put(outIx++, (byte) (0x80 | (0x3F & (c >>> 6))));
                    out.put(outIx, (byte) (0x80 | (0x3F & c)));
                } else {
                    final char low;
                    // A high surrogate at the end of the input, or an unpaired surrogate, throws
                    // instead of being encoded.
                    if (i + 1 == in_len || !Character.isSurrogatePair(c, (low = in.charAt(++i)))) {
                        throw new BufferIndexException(i, in_len);
                    }
                    final int codePoint = Character.toCodePoint(c, low);
                    // Four UTF-8 bytes
                    out.put(outIx++, (byte) ((0xF << 4) | (codePoint >>> 18)));
                    out.put(outIx++, (byte) (0x80 | (0x3F & (codePoint >>> 12))));
                    out.put(outIx++, (byte) (0x80 | (0x3F & (codePoint >>> 6))));
                    out.put(outIx, (byte) (0x80 | (0x3F & codePoint)));
                }
            }
            ((Buffer) out).position(outIx);
        } catch (IndexOutOfBoundsException e) {
            // Gives an approximate output index for the message. The buffer's capacity limits how
            // much can be written.
            int pos = out.position() + Math.max(i, outIx - out.position() + 1);
            throw new ArrayIndexOutOfBoundsException("Failed writing " + in.charAt(i) + " at index " + pos);
        }
    }


}
