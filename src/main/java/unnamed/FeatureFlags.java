/*
 * Shared source of a feature flag set: the constructor wraps a new implementation with
 * Providers.memoize, and get casts the delegate's value to FeatureFlagSet for the static isEnabled
 * helper.
 */
package unnamed;

public final class FeatureFlags implements ValueSupplier {
    /**
     * The single instance of {@link FeatureFlags}.
     */
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    public final ValueSupplier delegate;

    public FeatureFlags() {
        delegate = Providers.memoize(Providers.of(new FeatureFlagSetImpl()));
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final FeatureFlagSet get() {
        return (FeatureFlagSet) delegate.get();
    }
}
