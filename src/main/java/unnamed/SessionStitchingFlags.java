/*
 * Reports session stitching as enabled overall, while client and service enablement come from two
 * boolean flags in the measurement namespace, each created with a default of false. Both flags are
 * built once in the static initializer. Each check reads the flag's current value and casts it to
 * Boolean before unboxing.
 */
package unnamed;

public final class SessionStitchingFlags implements SessionFlags {
    public static final SettingsManager sessionStitchingClientFlag;
    public static final SettingsManager sessionStitchingServiceFlag;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isClientEnabled() {
        return ((Boolean) sessionStitchingClientFlag.get()).booleanValue();
    }

    @Override
    public final boolean isServiceEnabled() {
        return ((Boolean) sessionStitchingServiceFlag.get()).booleanValue();
    }

    static {
        // Both flags share this one builder, so they get the same namespace and defaults.
        FlagBuilder flagBuilder = new FlagBuilder(FlagNamespace.of("com.google.android.gms.measurement")).withDefaults().build();
        sessionStitchingClientFlag = flagBuilder.createFlag("measurement.collection.enable_session_stitching_token.client.dev", false);
        sessionStitchingServiceFlag = flagBuilder.createFlag("measurement.collection.enable_session_stitching_token.service", false);
    }
}
