package unnamed;

/**
 * Prefixes of the old 11-digit mobile numbers, which were moved to 10 digits.
 */
public final class PhonePrefixes {
    public static final String[] prefixes = {"012", "016", "018", "019"};

    private PhonePrefixes() {
    }
}
