package unnamed;

/**
 * The app's default flag set: the flagged feature is off unless a configuration turns it on.
 */
public final class FeatureFlagSetImpl implements FeatureFlagSet {
    public final boolean enabled;

    public FeatureFlagSetImpl() {
        this(false);
    }

    public FeatureFlagSetImpl(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
