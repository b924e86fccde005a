/*
 * Keeps a string in which each character holds one byte value from 0 to 255, and writes those
 * bytes back out under universal tag 23. Equality and hashing use only the string.
 */
package unnamed;

import java.io.IOException;

public class BinaryStringValue2 extends Asn1Primitive {
    public String value;

    public BinaryStringValue2(byte[] bytes) {
        char[] chars = new char[bytes.length];

        for (int i = 0; i != chars.length; i++) {
            // The mask stops sign extension: byte -23 (0xE9) becomes char 233 instead of 0xFFE9.
            chars[i] = (char) (bytes[i] & 0xff);
        }

        this.value = new String(chars);
    }

    @Override
    public void encode(Asn1OutputStream out) throws IOException {
        // universal tag 23
        out.writeEncoded(23, toOctets());
    }

    @Override
    public boolean asn1Equals(Asn1Object o) {
        if (!(o instanceof BinaryStringValue2)) {
            return false;
        }

        return value.equals(((BinaryStringValue2) o).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    public final byte[] toOctets() {
        char[] cs = value.toCharArray();
        byte[] bs = new byte[cs.length];

        for (int i = 0; i != cs.length; i++) {
            // The cast keeps only the low 8 bits, so char 233 goes back to byte -23 and undoes the
            // constructor; a char above 255 loses its high bits.
            bs[i] = (byte) cs[i];
        }

        return bs;
    }

    @Override
    public String toString() {
        return value;
    }
}
