/*
 * Exposes one boolean setting from the measurement namespace, false by default; isEnabled reads
 * its current value through the shared static flag.
 */
package unnamed;

public final class AnalyticsFixFlags implements AnalyticsFixFlagsSource {
   public static final SettingsManager analyticsFixFlag = (new FlagBuilder(FlagNamespace.forPackage("com.google.android.gms.measurement"))).build().booleanFlag("measurement.collection.service.update_with_analytics_fix", false);

   @Override
   public final boolean isEnabled() {
      return (Boolean)analyticsFixFlag.get();
   }
}
