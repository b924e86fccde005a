/*
 * Defines consent-related flags read from the measurement package's flag source, each with a
 * built-in default: three booleans defaulting to true and one long support version.
 */
package unnamed;

/**
 * The collection of device consent related feature flags.
 */
public final class ConsentFlags implements StorageConsentVersionProvider {

  public static final SettingsManager consentStateV1;
  public static final SettingsManager consentState3pV1;
  public static final SettingsManager consentStateServiceV1;
  public static final SettingsManager storageConsentSupportVersion;

  static {
    // Flags are created once in the static initializer and shared by every caller.
    FlagFactory factory =
        new FlagFactory(FlagSource.forPackage("com.google.android.gms.measurement"))
            .withBuiltInDefaults();
    consentStateV1 = factory.createBoolean("measurement.client.consent_state_v1", true);
    consentState3pV1 = factory.createBoolean("measurement.client.3p_consent_state_v1", true);
    consentStateServiceV1 =
        factory.createBoolean("measurement.service.consent_state_v1_W36", true);
    storageConsentSupportVersion =
        factory.createLong("measurement.service.storage_consent_support_version", 203600L);
  }

  @Override
  public final long getStorageConsentSupportVersion() {
    // The cast relies on this flag having been created with createLong, so its value is a Long.
    return (Long) storageConsentSupportVersion.get();
  }
}
