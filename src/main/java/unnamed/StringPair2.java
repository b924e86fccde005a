package unnamed;

/**
 * Immutable pair of strings: a key and its value.
 */
public class StringPair2 {
    public final String key;
    public final String value;

    public StringPair2(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
