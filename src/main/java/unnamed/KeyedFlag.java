/*
 * Immutable name/flag pair with value equality.
 */
package unnamed;

public class KeyedFlag {

    public final String name;
    public final boolean enabled;

    public KeyedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        KeyedFlag that = (KeyedFlag) o;

        if (enabled != that.enabled) return false;
        // Two null names count as equal.
        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode() {
        // For example, a null name with enabled true hashes to 1, and equal objects always hash
        // alike.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }
}
