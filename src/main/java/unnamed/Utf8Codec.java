/*
 * Converts between UTF-8 bytes and Java strings by hand. decode scans the bytes twice: first it
 * sizes a char array from each lead byte, then it fills the array, splitting four-byte sequences
 * into a surrogate pair. encodeString and encodeChars write one to four bytes per code point. They
 * throw IllegalStateException when a surrogate has no following char or when a low surrogate comes
 * first.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class Utf8Codec {

    public static String decode(byte[] bytes) {
        // First pass: count the UTF-16 chars needed
        int charCount = 0;
        int position = 0;
        while (position < bytes.length) {
            charCount++;
            // The widest mask is tested first because a lead byte such as F0 also passes the E0
            // and C0 tests; E3 fails the F0 test (E3 & F0 is E0) and counts as three bytes.
            if ((bytes[position] & 0xf0) == 0xf0) {
                // four-byte sequences become a surrogate pair
                charCount++;
                position += 4;
                continue;
            }
            if ((bytes[position] & 0xe0) == 0xe0) {
                position += 3;
                continue;
            }
            if ((bytes[position] & 0xc0) == 0xc0) {
                position += 2;
                continue;
            }
            position++;
        }
        char[] chars = new char[charCount];
        int outIndex = 0;
        int index = 0;
        // If the last lead byte promises more bytes than remain, this pass reads past the end and
        // throws ArrayIndexOutOfBoundsException.
        while (index < bytes.length) {
            char c;
            if ((bytes[index] & 0xf0) == 0xf0) {
                // Only the low 3 bits of the lead byte are kept. For F0 9F 98 80 this gives
                // 0x1F600, minus 65536 equals 0xF600. That yields the high surrogate 0xD83D and
                // the low surrogate 0xDE00.
                int codePoint = ((bytes[index] & 7) << 18 | (bytes[index + 1] & 0x3f) << 12
                        | (bytes[index + 2] & 0x3f) << 6 | bytes[index + 3] & 0x3f) - 65536;
                c = (char) (codePoint & 0x3ff | 0xdc00);
                // The high surrogate is stored here, and the low surrogate held in c goes into the
                // next slot below.
                chars[outIndex] = (char) (0xd800 | codePoint >> 10);
                index += 4;
                outIndex++;
            } else if ((bytes[index] & 0xe0) == 0xe0) {
                c = (char) ((bytes[index] & 0xf) << 12 | (bytes[index + 1] & 0x3f) << 6 | bytes[index + 2] & 0x3f);
                index += 3;
            } else if ((bytes[index] & 0xd0) == 0xd0) {
                c = (char) ((bytes[index] & 0x1f) << 6 | bytes[index + 1] & 0x3f);
                index += 2;
            } else if ((bytes[index] & 0xc0) != 0xc0) {
                // Bytes below 0x80, and continuation bytes 0x80 to 0xBF found on their own, map to
                // the char with the same value.
                c = (char) (bytes[index] & 0xff);
                index++;
            } else {
                c = (char) ((bytes[index] & 0x1f) << 6 | bytes[index + 1] & 0x3f);
                index += 2;
            }
            chars[outIndex++] = c;
        }
        return new String(chars);
    }

    public static byte[] encodeString(String string) {
        return Utf8Codec.encodeChars(string.toCharArray());
    }

    public static byte[] encodeChars(char[] chars) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int index = 0;
        while (true) {
            if (index >= chars.length) {
                return byteArrayOutputStream.toByteArray();
            }
            int codeUnit = chars[index];
            if (codeUnit < 128) {
                byteArrayOutputStream.write((byte)codeUnit);
            } else if (codeUnit < 2048) {
                // Two bytes cover 0x80 to 0x7FF; for example, é (0xE9) gives C3 A9.
                byteArrayOutputStream.write(-64 | codeUnit >> 6);
                byteArrayOutputStream.write(-128 | codeUnit & 0x3F);
            } else if (codeUnit >= 55296 && codeUnit <= 57343) {
                // surrogate pair: a high surrogate must come first and be followed by another char
                int nextIndex = index + 1;
                boolean hasNext = nextIndex < chars.length;
                if (!hasNext) {
                    throw new IllegalStateException(("invalid UTF-16 codepoint").toString());
                }
                int lowSurrogate = chars[nextIndex];
                // index is reused here as a flag: it is 1 when the first unit is above 0xDBFF,
                // meaning a low surrogate came first.
                index = codeUnit <= 56319 ? 0 : 1;
                if (index != 0) {
                    throw new IllegalStateException(("invalid UTF-16 codepoint").toString());
                }
                // For D83D DE00, (0x3D << 10 | 0x200) + 0x10000 = 0x1F600, which is written as F0
                // 9F 98 80.
                codeUnit = ((codeUnit & 0x3FF) << 10 | lowSurrogate & 0x3FF) + 65536;
                byteArrayOutputStream.write(-16 | codeUnit >> 18);
                byteArrayOutputStream.write(-128 | codeUnit >> 12 & 0x3F);
                byteArrayOutputStream.write(-128 | codeUnit >> 6 & 0x3F);
                byteArrayOutputStream.write(-128 | codeUnit & 0x3F);
                // Moves to the low surrogate, so the increment below steps past both units.
                index = nextIndex;
            } else {
                // Three bytes cover the rest of the basic plane; for example, € (0x20AC) gives E2
                // 82 AC.
                byteArrayOutputStream.write(-32 | codeUnit >> 12);
                byteArrayOutputStream.write(-128 | codeUnit >> 6 & 0x3F);
                byteArrayOutputStream.write(-128 | codeUnit & 0x3F);
            }
            ++index;
        }
    }
}
