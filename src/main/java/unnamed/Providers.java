package unnamed;

/**
 * Factories of ValueSupplier: a fixed value, and a supplier that asks its source once and then
 * keeps the answer.
 */
public final class Providers {

    private Providers() {
    }

    public static ValueSupplier of(final Object value) {
        return () -> value;
    }

    public static ValueSupplier memoize(final ValueSupplier source) {
        return new ValueSupplier() {
            private volatile boolean done;
            private Object value;

            @Override
            public Object get() {
                if (!done) {
                    synchronized (this) {
                        if (!done) {
                            value = source.get();
                            done = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
