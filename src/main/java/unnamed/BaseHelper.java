/*
 * An empty abstract base. The marker constructor delegates to the no-argument constructor.
 */
package unnamed;

public abstract class BaseHelper {
    public BaseHelper(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public BaseHelper() {}
}
