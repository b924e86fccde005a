/*
 * Wraps one Handle, which passes through Checks.checkNotNull before it is stored.
 */
package unnamed;

public final class HandleHolder {
    public final Handle handle;

    public HandleHolder(Handle handle) {
        this.handle = Checks.checkNotNull(handle);
    }

    public final Handle getHandle() {
        return this.handle;
    }
}
