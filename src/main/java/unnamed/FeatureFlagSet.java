package unnamed;

/**
 * A set of feature flags as FeatureFlags supplies it; isEnabled tells whether the flagged feature
 * is on.
 */
public interface FeatureFlagSet {
    boolean isEnabled();
}
