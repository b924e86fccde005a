/*
 * Supplier wrapping another one: get casts the delegate's value to SuppliedValue, runs it through
 * NonNullChecker.checkNonNull, then returns it.
 */
package unnamed;

public final class NonNullSupplier implements ValueSupplier {
    public final ValueSupplier delegate;

    @Override
    public final Object get() {
        SuppliedValue payload = (SuppliedValue) delegate.get();
        NonNullChecker.checkNonNull(payload);
        return payload;
    }

    public NonNullSupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }
}
