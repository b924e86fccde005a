/*
 * Singleton supplier whose default is a fresh object from ValueFactory.create().
 */
package unnamed;

public final class ConfigSupplier implements ServiceSupplier {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object getDefault() {
        ServiceHolder holder = ConfigKeys.holder;
        return ValueFactory.create();
    }
}
