/*
 * Shared source of an experiment flag set: get casts whatever the memoized delegate returns, and
 * the static helpers read it through INSTANCE.
 */
package unnamed;

public final class ExperimentFlags implements ValueSupplier {

    public static final ExperimentFlags INSTANCE = new ExperimentFlags();

    public final ValueSupplier delegate;

    public ExperimentFlags() {
        ValueSupplier provider = Providers.of(new ExperimentFlagSetImpl());
        delegate = Providers.memoize(provider);
    }

    /**
     * Discards the flag value and always returns true; the call serves only to obtain the set.
     */
    public static boolean warmUp() {
        INSTANCE.get().isDefaultEnabled();
        return true;
    }

    public static boolean isExperimentEnabled() {
        return INSTANCE.get().isExperimentEnabled();
    }

    @Override
    public final ExperimentFlagSet get() {
        return (ExperimentFlagSet) delegate.get();
    }
}
