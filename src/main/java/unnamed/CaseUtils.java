/*
 * Lower-cases only the ASCII letters A to Z and leaves every other character as it is. The first
 * loop scans for the first upper-case letter. The second loop converts the rest in a copied char
 * array.
 */
package unnamed;

public final class CaseUtils {
    public static String toLowerCase(String text) {
        int length = text.length();
        int i = 0;
        while (i < length && !isUpperCase(text.charAt(i))) {
            i++;
        }
        // No A to Z letter was found, so the same instance comes back with no copy. For example,
        // "abc1" is returned unchanged.
        if (i == length) {
            return text;
        }
        char[] charArray = text.toCharArray();
        while (i < length) {
            char c = charArray[i];
            if (isUpperCase(c)) {
                // flipping bit 0x20 turns an ASCII upper-case letter into lower case
                charArray[i] = (c ^= ' ');
            }
            i++;
        }
        return String.valueOf(charArray);
    }

    public static boolean isUpperCase(char c) {
        return c >= 'A' && c <= 'Z';
    }
}
