/*
 * Singleton ServiceSupplier whose get returns the result of ValueFactory3.create().
 */
package unnamed;

public final class DefaultSupplier implements ServiceSupplier {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override
    public final Object get() {
        ServiceHolder holder = ConfigKeys.SERVICE_HOLDER;
        return ValueFactory3.create();
    }
}
