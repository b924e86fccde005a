/*
 * Singleton supplier whose get returns whatever ServiceFactory2.create produces on each call.
 */
package unnamed;

public final class ProcessDataSource implements ServiceSupplier {
    public static final ProcessDataSource INSTANCE = new ProcessDataSource();

    @Override
    public final Object get() {
        ServiceHolder holder = ConfigKeys.holder;
        return ServiceFactory2.create();
    }
}
