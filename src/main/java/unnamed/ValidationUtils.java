package unnamed;

import java.util.regex.Pattern;

/**
 * Phone number checks of the wallet's login screens.
 */
public final class ValidationUtils {
    public static final String[] PHONE_PREFIXES = PhonePrefixes.prefixes;

    private static final Pattern PHONE = Pattern.compile("^0\\d{9,10}$");

    private ValidationUtils() {
    }

    /**
     * Drops spaces, dots and dashes, and writes a leading +84 or 84 as 0.
     */
    public static String normalizePhone(String phone) {
        if (phone == null) {
            return "";
        }
        String digits = phone.trim().replaceAll("[\\s.\\-()]", "");
        if (digits.startsWith("+84")) {
            digits = "0" + digits.substring(3);
        } else if (digits.startsWith("84") && digits.length() > 10) {
            digits = "0" + digits.substring(2);
        }
        return digits;
    }

    public static boolean isPhoneNumber(String phone) {
        return PHONE.matcher(normalizePhone(phone)).matches();
    }
}
