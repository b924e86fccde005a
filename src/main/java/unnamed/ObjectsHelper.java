/*
 * Helpers for equality that tolerates null, for hashing several values together, and for rejecting
 * null with an IllegalArgumentException.
 */
package unnamed;

import java.util.Arrays;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public final class ObjectsHelper {
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * The varargs array goes to Arrays.hashCode, which combines the element hashes in order.
     */
    public static int hashOf(Object... values) {
        return Arrays.hashCode(values);
    }

    public static <T> T checkNotNull(T obj, String message) {
        if (obj == null) {
            throw new IllegalArgumentException(message);
        }
        return obj;
    }
}
