/*
 * Holds a mutable map from string keys to integer counts.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CountMap {
    public Map<String, Integer> counts = new HashMap<>();
}
