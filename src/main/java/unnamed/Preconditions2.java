/*
 * Returns the reference when it is non-null; otherwise throws NullPointerException with
 * errorMessage, cast to String, as its message.
 */
package unnamed;

public final class Preconditions2 {

    public static Object checkNotNull(Object reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException((String) errorMessage);
        } else {
            return reference;
        }
    }
}
