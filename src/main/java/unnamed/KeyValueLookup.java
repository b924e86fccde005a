package unnamed;

import java.util.List;

/**
 * Maps keys to values; one key can hold more than one value.
 */
public interface KeyValueLookup {

    // For getting all possible values associated to a key
    /**
     * Gets all possible values associated to a key
     *
     * @param key The key to get values for.
     * @return A list of values associated with the key.
     */
    List<String> lookupAll(String key);

    // For registering key/value pairs into the Lookup instance
    void register(KeyRequest keyRequest);
}
