/*
 * Declares a string-keyed store of Value entries with lookup, presence check and insertion.
 */
package unnamed;

public interface UndefinedValue {
    Value get(String key);
    boolean containsKey(String key);
    void put(String key, Value value);
}
