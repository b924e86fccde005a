/*
 * Null-safe equality: identical references, including two nulls, are equal, and otherwise a null
 * first argument is unequal.
 */
package unnamed;

public final class NullSafeEquals {
    public static boolean equalsNullSafe(Object a, Object b) {
        if (a != b) {
            if (a == null) {
                return false;
            }
            if (!a.equals(b)) {
                return false;
            }
        }
        return true;
    }
}
