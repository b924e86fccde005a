package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class Base64Encoder implements StreamEncoder {

    // 64 character array of the basic Base64 alphabet
    public final byte[] alphabet = new byte[] {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', // 0 to 7
            'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', // 8 to 15
            'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', // 16 to 23
            'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f', // 24 to 31
            'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', // 32 to 39
            'o', 'p', 'q', 'r', 's', 't', 'u', 'v', // 40 to 47
            'w', 'x', 'y', 'z', '0', '1', '2', '3', // 48 to 55
            '4', '5', '6', '7', '8', '9', '+', '/',};

    public byte padding = (byte) '=';

    public final byte[] decodeTable = new byte[128];

    public Base64Encoder() {
        initDecodeTable();
    }

    @Override
    public int encode(byte[] input, int offset, int length, OutputStream out) throws IOException {
        // For example, length 5 gives remainder 2 and length3 3, so the loop writes one group of 4
        // chars and the tail writes 3 chars plus one padding byte, 8 in all.
        final int remainder = length % 3; // # of input bytes mod 3
        final int length3 = length - remainder; // # of input bytes in full 3-byte groups
        byte ONE_BYTE_OUT_LENGTH = 4; // 3 bytes in --> 4 chars out

        // byte[] 를 받아서 마지막에 나머지별 비트 연산을 해서 자리수 뽑은뒤 padding 붙이던지 뺀다.
        for (int a = offset, b = offset + length3; a < b; ) {
            // This loop converts 3 bytes to 4 characters at once. The result for
            // every three stays within the range of an int and uses all 24bits.
            int i = (input[a++] & 0xFF) << 16 | // upper byte of the 3
                    (input[a++] & 0xFF) << 8 | // middle byte of the 3
                    (input[a++] & 0xFF); // lower byte of the 3

            // Encode all 24 bits at once. All the shift values are multiples
            // of 6 (24 = lcm(8, 6)).
            out.write(alphabet[ (i>>>18) & 0x3f ]);
            out.write(alphabet[ (i>>>12) & 0x3f ]);
            out.write(alphabet[ (i>>>6)  & 0x3f ]);
            out.write(alphabet[ (i)      & 0x3f ]);
        }

        switch (remainder) {
            case 1:
                // One leftover byte gives 8 bits: its top 6 bits make the first char and its low 2
                // bits, shifted up by 4, make the second.
                int i = input[offset + length3] & 0xff;
                out.write(alphabet[(i >>> 2) & 0x3f]);
                out.write(alphabet[(i << 4) & 0x3f]);
                out.write(padding);
                out.write(padding);
                break;
            case 2:
                // Two leftover bytes give 16 bits, split 6, 6 and 4, and the last group is shifted
                // up by 2 to fill 6 bits.
                int j = ((input[offset + length3] & 0xff) << 8) | (input[offset + length3 + 1] & 0xff);
                out.write(alphabet[(j >>> 10) & 0x3f]);
                out.write(alphabet[(j >>> 4) & 0x3f]);
                out.write(alphabet[(j << 2) & 0x3f]);
                out.write(padding);
                break;
            default: // No leftover.
        }
        // The returned count always includes padding, so it is a multiple of 4; zero length
        // returns 0 and writes nothing.
        int ret = (length3 / 3) * ONE_BYTE_OUT_LENGTH;
        return ret + ((remainder == 0) ? 0 : ONE_BYTE_OUT_LENGTH);
    }

    public void initDecodeTable() {
        // Set up the decode table.
        for (int i = 0; i < alphabet.length; ++i) {
            // Every alphabet byte is below 128, so indexing the 128-entry table is in range;
            // entries for bytes outside the alphabet stay 0, the same value as 'A'.
            decodeTable[alphabet[i]] = (byte)i;
        }
    }
}
