/*
 * Parses a long with a fallback default, and picks the first non-null of two text values, with
 * empty-string variants built on that choice.
 */
package unnamed;

public final class SafeValues {
    public static Long parseLongOrDefault(String input, long defaultValue) {
        try {
            // Null input also throws NumberFormatException, so it too yields the default.
            return Long.parseLong(input);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static CharSequence firstNonNullChars(CharSequence first, CharSequence second) {
        return first != null ? first : second;
    }

    public static CharSequence nullToEmptyChars(CharSequence text) {
        return firstNonNullChars(text, "");
    }

    public static String firstNonNullString(String first, String second) {
        return first != null ? first : second;
    }

    public static String nullToEmptyString(String text) {
        return firstNonNullString(text, "");
    }
}
