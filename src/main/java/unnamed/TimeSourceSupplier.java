package unnamed;

public final class TimeSourceSupplier implements ServiceSupplier {
    public static final TimeSourceSupplier INSTANCE = new TimeSourceSupplier();

    @Override
    public final Object get() {
        // Reading the field makes sure its holder class is initialized.
        ConfigEntry entry = ConfigEntries.entry;
        // Always returns the shared factory value; the entry read above only triggers class
        // initialization.
        return ServiceFactory2.getValue();
    }
}
