/*
 * A singleton FeatureFlags supplier. It wraps a single FeatureFlagsImpl, created when the class
 * initializes, in a memoizing supplier shared through INSTANCE.
 */
package unnamed;

public final class ConfigHolder
  implements ValueSupplier
{
  public static final ConfigHolder INSTANCE = new ConfigHolder();
  public final ValueSupplier provider = ValueSuppliers.memoize(ValueSuppliers.ofInstance(new FeatureFlagsImpl()));
  
  /**
   * A static shortcut that reads isEnabled from the shared instance's flags.
   */
  public static boolean isEnabled()
  {
    return INSTANCE.get().isEnabled();
  }
  
  @Override
  public final FeatureFlags get()
  {
    return (FeatureFlags)this.provider.get();
  }
}
