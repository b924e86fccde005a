/*
 * Writes the decimal text of int and long values straight into a caller's byte or char array, with
 * no String in between. Each put method starts at the given index and returns the index just past
 * its last digit, so calls chain by passing one result on as the next position. Digits come three
 * at a time from the shared digitTriples table. A value is split into groups of 0 to 999: the
 * short methods write the leading group without leading zeros, and the triple methods write each
 * later group zero-padded. Byte and char variants mirror each other step for step. The caller
 * sizes the buffer, and a store past its end throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class NumberWriter {
    /**
     * Split points: one million and one billion decide how many three-digit groups follow the
     * leading one, and the int bounds decide when a long can take the int path.
     */
    public static int millionLimit = 1000000;
    public static int billionLimit = 1000000000;
    public static long billionLong = 1000000000L;
    public static long intMinLong = -2147483648L;
    public static long intMaxLong = 2147483647L;
    /**
     * Text of the two minimum values, whose magnitudes cannot be negated in their own type, so
     * they are copied from these strings instead.
     */
    public static final String intMinString = String.valueOf(Integer.MIN_VALUE);
    public static final String longMinString = String.valueOf(Long.MIN_VALUE);
    // Each entry packs the three ASCII digits of its index, one per byte
    public static final int[] digitTriples = new int[1000];

    static {
        // totalDigits runs from 0 to 999 and always equals first*100 + second*10 + third, so each
        // entry's index is the number it spells, and adding 48 turns a digit into its ASCII code;
        // index 407 holds '4'<<16 | '0'<<8 | '7'.
        int totalDigits = 0;
        for (int first = 0; first < 10; first++) {
            for (int second = 0; second < 10; second++) {
                for (int third = 0; third < 10; third++) {
                    digitTriples[totalDigits] = ((first + 48) << 16) | ((second + 48) << 8) | (third + 48);
                    totalDigits++;
                }
            }
        }
    }

    /**
     * Entry i holds the text of i for 0 to 10; in the negative array, entry i holds the text of
     * -(i+1).
     */
    public static final String[] smallNumberStrings = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    public static final String[] negativeNumberStrings = {"-1", "-2", "-3", "-4", "-5", "-6", "-7", "-8", "-9", "-10"};

    /**
     * Writes all three digits of num, which must be 0 to 999, keeping leading zeros, so 7 becomes
     * 007; the byte cast keeps only the low eight bits, so a shift alone isolates each digit.
     */
    public static int putTripleBytes(int num, byte[] buffer, int position) {
        int[] triples = digitTriples;
        int triplet = triples[num];
        buffer[position] = (byte) (triplet >> 16);
        buffer[position + 1] = (byte) (triplet >> 8);
        buffer[position + 2] = (byte) triplet;
        return position + 3;
    }

    public static int putTripleChars(int num, char[] buffer, int position) {
        int[] triples = digitTriples;
        int triplet = triples[num];
        buffer[position] = (char) (triplet >> 16);
        // A char cast keeps sixteen bits, so the mask drops the higher digit still sitting above;
        // the first digit needs no mask because nothing lies above bit 23.
        buffer[position + 1] = (char) ((triplet >> 8) & 127);
        buffer[position + 2] = (char) (triplet & 127);
        return position + 3;
    }

    /**
     * Writes num, 0 to 999, in one to three slots with no leading zeros; 42 is above 9 but not
     * above 99, so it writes 4 and 2 and returns position + 2.
     */
    public static int putShortBytes(int num, byte[] buffer, int position) {
        int[] triples = digitTriples;
        int triplet = triples[num];
        if (num > 9) {
            if (num > 99) {
                buffer[position] = (byte) (triplet >> 16);
                position++;
            }
            buffer[position] = (byte) (triplet >> 8);
            position++;
        }
        buffer[position] = (byte) triplet;
        return position + 1;
    }

    public static int putShortChars(int num, char[] buffer, int position) {
        int[] triples = digitTriples;
        int triplet = triples[num];
        if (num > 9) {
            if (num > 99) {
                buffer[position] = (char) (triplet >> 16);
                position++;
            }
            buffer[position] = (char) ((triplet >> 8) & 127);
            position++;
        }
        buffer[position] = (char) (triplet & 127);
        return position + 1;
    }

    /**
     * Writes num, 0 to 999,999,999, as exactly nine zero-padded digits; 12,345,678 gives millions
     * 12345, trailing 678 and thousands2Digits 12, so the output is 012345678.
     */
    public static int putNineDigitBytes(int num, byte[] buffer, int position) {
        int millions = num / 1000;
        int trailing = num - (millions * 1000);
        int thousands2Digits = millions / 1000;
        int[] triples = digitTriples;
        int triplet = triples[thousands2Digits];
        buffer[position] = (byte) (triplet >> 16);
        buffer[position + 1] = (byte) (triplet >> 8);
        buffer[position + 2] = (byte) triplet;
        int middleTriplet = triples[millions - (thousands2Digits * 1000)];
        buffer[position + 3] = (byte) (middleTriplet >> 16);
        buffer[position + 4] = (byte) (middleTriplet >> 8);
        buffer[position + 5] = (byte) middleTriplet;
        int lastTriplet = triples[trailing];
        buffer[position + 6] = (byte) (lastTriplet >> 16);
        buffer[position + 7] = (byte) (lastTriplet >> 8);
        buffer[position + 8] = (byte) lastTriplet;
        return position + 9;
    }

    public static int putNineDigitChars(int num, char[] buffer, int position) {
        int millions = num / 1000;
        int trailing = num - (millions * 1000);
        int thousands2Digits = millions / 1000;
        int[] triples = digitTriples;
        int triplet = triples[thousands2Digits];
        buffer[position] = (char) (triplet >> 16);
        buffer[position + 1] = (char) ((triplet >> 8) & 127);
        buffer[position + 2] = (char) (triplet & 127);
        int middleTriplet = triples[millions - (thousands2Digits * 1000)];
        buffer[position + 3] = (char) (middleTriplet >> 16);
        buffer[position + 4] = (char) ((middleTriplet >> 8) & 127);
        buffer[position + 5] = (char) (middleTriplet & 127);
        int lastTriplet = triples[trailing];
        buffer[position + 6] = (char) (lastTriplet >> 16);
        buffer[position + 7] = (char) ((lastTriplet >> 8) & 127);
        buffer[position + 8] = (char) (lastTriplet & 127);
        return position + 9;
    }

    /**
     * Copies the text one character at a time; every character is ASCII and fits in a byte.
     */
    public static int putIntMinBytes(byte[] buffer, int position) {
        int intMinLen = intMinString.length();
        for (int i = 0; i < intMinLen; i++) {
            buffer[position] = (byte) intMinString.charAt(i);
            position++;
        }
        return position;
    }

    public static int putIntMinChars(char[] buffer, int position) {
        int intMinLen = intMinString.length();
        intMinString.getChars(0, intMinLen, buffer, position);
        return position + intMinLen;
    }

    public static int putLongMinBytes(byte[] buffer, int position) {
        int longMinLen = longMinString.length();
        for (int i = 0; i < longMinLen; i++) {
            buffer[position] = (byte) longMinString.charAt(i);
            position++;
        }
        return position;
    }

    public static int putLongMinChars(char[] buffer, int position) {
        int longMinLen = longMinString.length();
        longMinString.getChars(0, longMinLen, buffer, position);
        return position + longMinLen;
    }

    /**
     * Writes num, 0 to 999,999,999, without leading zeros. Below 1000 one short group is written.
     * Below a million, the six-digit path takes num/1000 and the last three digits. Otherwise the
     * millions count leads unpadded and two padded groups follow, so 1,234,567 gives millions 1234
     * and thousands 1 and writes 1, 234 and 567.
     */
    public static int putMediumBytes(int num, byte[] buffer, int position) {
        int millions = num / 1000;
        int thousands = millions / 1000;
        if (num < millionLimit) {
            if (num >= 1000) {
                return putSixDigitBytes(buffer, position, millions, num - (millions * 1000));
            }
            return putShortBytes(num, buffer, position);
        }
        int afterLeading = putShortBytes(thousands, buffer, position);
        int triplet = digitTriples[millions - (thousands * 1000)];
        buffer[afterLeading] = (byte) (triplet >> 16);
        buffer[afterLeading + 1] = (byte) (triplet >> 8);
        buffer[afterLeading + 2] = (byte) triplet;
        int[] triples = digitTriples;
        int lastTriplet = triples[num - (millions * 1000)];
        buffer[afterLeading + 3] = (byte) (lastTriplet >> 16);
        buffer[afterLeading + 4] = (byte) (lastTriplet >> 8);
        buffer[afterLeading + 5] = (byte) lastTriplet;
        return afterLeading + 6;
    }

    /**
     * Char version of putMediumBytes, with the same splits and output.
     */
    public static int putMediumChars(int num, char[] buffer, int position) {
        int millions = num / 1000;
        int thousands = millions / 1000;
        if (num < millionLimit) {
            if (num >= 1000) {
                return putSixDigitChars(buffer, position, millions, num - (millions * 1000));
            }
            return putShortChars(num, buffer, position);
        }
        int afterLeading = putShortChars(thousands, buffer, position);
        int triplet = digitTriples[millions - (thousands * 1000)];
        buffer[afterLeading] = (char) (triplet >> 16);
        buffer[afterLeading + 1] = (char) ((triplet >> 8) & 127);
        buffer[afterLeading + 2] = (char) (triplet & 127);
        int[] triples = digitTriples;
        int lastTriplet = triples[num - (millions * 1000)];
        buffer[afterLeading + 3] = (char) (lastTriplet >> 16);
        buffer[afterLeading + 4] = (char) ((lastTriplet >> 8) & 127);
        buffer[afterLeading + 5] = (char) (lastTriplet & 127);
        return afterLeading + 6;
    }

    /**
     * Writes msb, 0 to 999, unpadded, then lsb, 0 to 999, padded to three digits; msb 5 and lsb 7
     * write 5007.
     */
    public static int putSixDigitBytes(byte[] buffer, int position, int msb, int lsb) {
        int[] triples = digitTriples;
        int triplet = triples[msb];
        if (msb > 9) {
            if (msb > 99) {
                buffer[position] = (byte) (triplet >> 16);
                position++;
            }
            buffer[position] = (byte) (triplet >> 8);
            position++;
        }
        buffer[position] = (byte) triplet;
        int lsbPosition = position + 1;
        int lsbTriplet = digitTriples[lsb];
        buffer[lsbPosition] = (byte) (lsbTriplet >> 16);
        buffer[lsbPosition + 1] = (byte) (lsbTriplet >> 8);
        buffer[lsbPosition + 2] = (byte) lsbTriplet;
        return lsbPosition + 3;
    }

    public static int putSixDigitChars(char[] buffer, int position, int msb, int lsb) {
        int[] triples = digitTriples;
        int triplet = triples[msb];
        if (msb > 9) {
            if (msb > 99) {
                buffer[position] = (char) (triplet >> 16);
                position++;
            }
            buffer[position] = (char) ((triplet >> 8) & 127);
            position++;
        }
        buffer[position] = (char) (triplet & 127);
        int lsbPosition = position + 1;
        int lsbTriplet = digitTriples[lsb];
        buffer[lsbPosition] = (char) (lsbTriplet >> 16);
        buffer[lsbPosition + 1] = (char) ((lsbTriplet >> 8) & 127);
        buffer[lsbPosition + 2] = (char) (lsbTriplet & 127);
        return lsbPosition + 3;
    }

    /**
     * Writes any int and returns the next free index; the buffer needs room for up to eleven bytes
     * from position, the length of -2147483648.
     */
    public static int putIntBytes(int num, byte[] buffer, int position) {
        if (num >= 0) {
            if (num >= millionLimit) {
                if (num >= billionLimit) {
                    // An int of a billion or more starts with 1 or 2, since the int maximum is
                    // 2,147,483,647, and 50 and 49 are the ASCII codes of 2 and 1. For
                    // 2,000,000,005 the remainder is 1,000,000,005, so 2 is written, the remainder
                    // drops to 5, and 000000005 follows.
                    int remainder = num - billionLimit;
                    if (remainder >= billionLimit) {
                        buffer[position] = 50;
                        position++;
                        remainder -= billionLimit;
                    } else {
                        buffer[position] = 49;
                        position++;
                    }
                    return putNineDigitBytes(remainder, buffer, position);
                }
                // From a million up, the millions count is written unpadded and two padded groups
                // follow; 5,000,042 writes 5, 000 and 042.
                int millions = num / 1000;
                int thousands = millions / 1000;
                return putTripleBytes(num - (millions * 1000), buffer, putTripleBytes(millions - (thousands * 1000), buffer, putShortBytes(thousands, buffer, position)));
            } else if (num >= 1000) {
                // From 1000 up, the leading part is written unpadded and then three padded digits,
                // so 1,005 writes 1 and 005.
                int leading = num / 1000;
                int afterLeading = putShortBytes(leading, buffer, position);
                return putTripleBytes(num - (leading * 1000), buffer, afterLeading);
            } else {
                if (num < 10) {
                    buffer[position] = (byte) (num + 48);
                    return position + 1;
                }
                return putShortBytes(num, buffer, position);
            }
        } else if (num != Integer.MIN_VALUE) {
            // 45 is the minus sign; the negation cannot overflow, because Integer.MIN_VALUE takes
            // the other branch.
            buffer[position] = 45;
            return putIntBytes(-num, buffer, position + 1);
        } else {
            return putIntMinBytes(buffer, position);
        }
    }

    /**
     * Char version of putIntBytes, with the same branches and output.
     */
    public static int putIntChars(int num, char[] buffer, int position) {
        if (num >= 0) {
            if (num >= millionLimit) {
                if (num >= billionLimit) {
                    int remainder = num - billionLimit;
                    if (remainder >= billionLimit) {
                        buffer[position] = '2';
                        position++;
                        remainder -= billionLimit;
                    } else {
                        buffer[position] = '1';
                        position++;
                    }
                    return putNineDigitChars(remainder, buffer, position);
                }
                int millions = num / 1000;
                int thousands = millions / 1000;
                return putTripleChars(num - (millions * 1000), buffer, putTripleChars(millions - (thousands * 1000), buffer, putShortChars(thousands, buffer, position)));
            } else if (num >= 1000) {
                int leading = num / 1000;
                return putTripleChars(num - (leading * 1000), buffer, putShortChars(leading, buffer, position));
            } else {
                if (num < 10) {
                    buffer[position] = (char) (num + 48);
                    return position + 1;
                }
                return putShortChars(num, buffer, position);
            }
        } else if (num != Integer.MIN_VALUE) {
            buffer[position] = '-';
            return putIntChars(-num, buffer, position + 1);
        } else {
            return putIntMinChars(buffer, position);
        }
    }

    /**
     * Writes any long; the buffer needs up to twenty slots from position, the length of the text
     * of Long.MIN_VALUE.
     */
    public static int putLongBytes(long num, byte[] buffer, int position) {
        if (num >= 0) {
            // Non-negative values up to the int maximum go through the int path.
            if (num <= intMaxLong) {
                return putIntBytes((int) num, buffer, position);
            }
        } else if (num <= intMinLong) {
            if (num != Long.MIN_VALUE) {
                buffer[position] = 45;
                return putLongBytes(-num, buffer, position + 1);
            }
            return putLongMinBytes(buffer, position);
        } else {
            return putIntBytes((int) num, buffer, position);
        }
        // Only values above the int maximum reach this point. millions holds num divided by one
        // billion, and trailing holds its last nine digits, which are always written padded;
        // 5,000,000,000 gives millions 5 and trailing 0, so it writes 5 and then 000000000.
        long millions = num / billionLong;
        long trailing = num - (billionLong * millions);
        if (millions < billionLong) {
            position = putMediumBytes((int) millions, buffer, position);
        } else {
            // At 10^18 or more the leading part is 1 to 9, since the long maximum is below 10^19,
            // and the nine padded digits of the middle group follow it.
            long billions = millions / billionLong;
            int afterBillions = putShortBytes((int) billions, buffer, position);
            long remainder = millions - (billionLong * billions);
            position = putNineDigitBytes((int) remainder, buffer, afterBillions);
        }
        return putNineDigitBytes((int) trailing, buffer, position);
    }

    /**
     * Char version of putLongBytes, with the same branches and output.
     */
    public static int putLongChars(long num, char[] buffer, int position) {
        if (num >= 0) {
            if (num <= intMaxLong) {
                return putIntChars((int) num, buffer, position);
            }
        } else if (num <= intMinLong) {
            if (num != Long.MIN_VALUE) {
                buffer[position] = '-';
                return putLongChars(-num, buffer, position + 1);
            }
            return putLongMinChars(buffer, position);
        } else {
            return putIntChars((int) num, buffer, position);
        }
        long millions = num / billionLong;
        long trailing = num - (billionLong * millions);
        if (millions < billionLong) {
            position = putMediumChars((int) millions, buffer, position);
        } else {
            long billions = millions / billionLong;
            int afterBillions = putShortChars((int) billions, buffer, position);
            long remainder = millions - (billionLong * billions);
            position = putNineDigitChars((int) remainder, buffer, afterBillions);
        }
        return putNineDigitChars((int) trailing, buffer, position);
    }
}
