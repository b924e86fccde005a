/*
 * Shared supplier whose get returns ValueFactory3.readValue() cast to int and boxed as an Integer.
 */
package unnamed;

public final class SingletonIntSupplier implements ServiceSupplier {
    public static final SingletonIntSupplier INSTANCE = new SingletonIntSupplier();

    @Override
    public final Object get() {
        SupplierConfig config = SupplierConfigs.current;
        return (int) ValueFactory3.readValue();
    }
}
