/*
 * Base for components that are initialized once: initialize runs the onInitialize hook, then
 * notifies the host, then marks the component done. A second call throws, and requireInitialized
 * lets callers check that state.
 */
package unnamed;

public abstract class InitializableBase extends ComponentBase {
  public boolean initialized;

  public InitializableBase(ComponentHost componentHost) {
    super(componentHost);

    host.onComponentCreated();
  }

  public void onInitialize() {
  }

  public final void initialize() {
    if (initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }

    onInitialize();
    host.onComponentInitialized();

    // Set last, so if onInitialize or the host callback throws, the component stays uninitialized
    // and initialize can be called again.
    initialized = true;
  }

  public final void initializeIfAvailable() {
    if (initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }

    if (!isAvailable()) {
      host.onComponentInitialized();
      initialized = true;
    }
  }

  public abstract boolean isAvailable();

  public final boolean isInitialized() {
    return initialized;
  }

  public final void requireInitialized() {
    if (!isInitialized()) {
      throw new IllegalStateException("Not initialized");
    }
  }
}
