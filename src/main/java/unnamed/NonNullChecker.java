/*
 * Returns its argument unchanged, or throws NullPointerException with a fixed message when it is
 * null.
 */
package unnamed;

import java.util.Objects;

public final class NonNullChecker {

    public static Object checkNonNull(Object object) {
        return Objects.requireNonNull(object, "Cannot return null from a non-@Nullable @Provides method");
    }
}
