/*
 * Serves one Config3 through a shared INSTANCE whose get reads a cached wrapper around a provider,
 * and static helpers forward single queries to that config.
 */
package unnamed;

public final class FeatureFlags2 implements ValueSupplier<Config3> {

    public static final FeatureFlags2 INSTANCE = new FeatureFlags2();
    public final ValueSupplier<Config3> delegate;

    public FeatureFlags2() {
        ValueSupplier<Config3> p = ValueSuppliers.provider(new ServiceFactory4());
        delegate = ValueSuppliers.cached(p);
    }

    public static boolean enable() {
        INSTANCE.get().enable();
        // Returns true whatever enable does; only an exception from get or enable keeps it from
        // returning.
        return true;
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    public static boolean isActive() {
        return INSTANCE.get().isActive();
    }

    public static boolean isReady() {
        return INSTANCE.get().isReady();
    }
    public static boolean isAvailable() {
        return INSTANCE.get().isAvailable();
    }

    @Override
    public final Config3 get() {
        return delegate.get();
    }

}
