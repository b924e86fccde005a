/*
 * Two static helpers: an equality test on a pair of objects and a hash over varargs values.
 */
package unnamed;

public final class ObjectUtils {
    public static boolean equal(Object first, Object second) {
        throw new UnsupportedOperationException();
    }

    public static int hashCode(Object... values) {
        throw new UnsupportedOperationException();
    }
}
