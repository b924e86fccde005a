/*
 * Immutable pair of an ExpectedType and an enabled flag, set once by the constructor and read
 * through the two getters.
 */
package unnamed;

public final class TypedFlag {

    public final ExpectedType type;

    public final boolean enabled;

    public final boolean isEnabled() {
        return enabled;
    }

    public final ExpectedType getType() {
        return type;
    }

    public TypedFlag(final ExpectedType type, final boolean enabled) {

        this.type = type;
        this.enabled = enabled;
    }
}
