package unnamed;

import javax.inject.Provider;

/**
 * Provider that creates a new {@link ProvidedService} on every request.
 */
public final class ProvidedServiceProvider implements Provider<ProvidedService> {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public static final ProvidedServiceProvider INSTANCE = new ProvidedServiceProvider();

  public static ProvidedServiceProvider getInstance() {
    return INSTANCE;
  }

  public static ProvidedService create() {
    return new ProvidedService();
  }

  /**
   * Never caches: every call builds a new service.
   */
  @Override
  public ProvidedService get() {
    return create();
  }
}
