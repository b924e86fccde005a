package unnamed;

/**
 * Holds two strings without checking either for null.
 */
public class StringPair2 {
    public final String key;
    public final String value;

    public StringPair2(String key2, String value2) {
        this.key = key2;
        this.value = value2;
    }
}
