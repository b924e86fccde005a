package unnamed;

public final class DefaultValueSupplier implements ServiceSupplier {
    /**
     * Shared stateless instance, so there is no need to create more.
     */
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    @Override
    public final Object supply() {
        // Loads ValueRegistry before the value is created.
        ValueSource source = ValueRegistry.DEFAULT;
        // The field read above must stay before this call. Removing it could let create run before
        // ValueRegistry has initialized.
        return ValueFactory.create();
    }
}
