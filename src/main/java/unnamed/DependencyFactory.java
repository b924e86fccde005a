/*
 * Provider whose shared INSTANCE is returned by create, while get and getInstance both build a new
 * Analytics on every call.
 */
package unnamed;

import javax.inject.Provider;

public final class DependencyFactory implements Provider {
  public static final DependencyFactory INSTANCE = new DependencyFactory();

  @Override
  public Analytics get() {
    return getInstance();
  }

  public static DependencyFactory create() {
    return INSTANCE;
  }

  public static Analytics getInstance() {
    return new Analytics();
  }
}
