/*
 * A component with a one-time initialization step that is counted on its host. The constructor
 * increments the host's component count. Initialization increments the host's initialized count
 * and sets the flag. Both initialization paths throw if the component is already initialized.
 */
package unnamed;

public abstract class InitializableComponent extends ComponentBase {
    public boolean initialized;

    public abstract boolean shouldInitialize();

    public InitializableComponent(ComponentHost componentHost) {
        super(componentHost);
        host.incrementComponentCount();
    }

    public void onInitialize() {
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public final void initializeIfNeeded() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!shouldInitialize()) {
            host.incrementInitializedCount();
            this.initialized = true;
        }
    }

    public final void forceInitialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        host.incrementInitializedCount();
        this.initialized = true;
    }
}
