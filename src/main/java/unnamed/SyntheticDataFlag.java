/*
 * Reads the measurement flag "measurement.collection.synthetic_data_mitigation". The flag object
 * is built once in the static initializer, and isEnabled unboxes its current Boolean value on
 * every call.
 */
package unnamed;

public final class SyntheticDataFlag implements SyntheticDataMitigationFlags {

    public static final SettingsManager SYNTHETIC_DATA_MITIGATION;

    static {
        SYNTHETIC_DATA_MITIGATION = new FlagBuilder(FlagNamespace.forPackage("com.google.android.gms.measurement")).configured().createBoolean("measurement.collection.synthetic_data_mitigation", false);
    }

    public SyntheticDataFlag() {
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) SYNTHETIC_DATA_MITIGATION.getValue()).booleanValue();
    }
}
