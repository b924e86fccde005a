/*
 * Supplies a Clock from ClockModule.provideClock() through one shared factory object, passing each
 * result through ProvisionChecks.checkNotNull; every get() asks the module again.
 */
package unnamed;

public final class InstanceProvider implements ValueFactory<Clock> {
    public static Clock provideInstance() {
        return ProvisionChecks.checkNotNull(ClockModule.provideClock(), "Cannot return null from a non-@Nullable @Provides method");
    }
    @Override
    public Clock get() {
        return provideInstance();
    }
    public static final class InstanceHolder {
        public static final InstanceProvider instance;
        static {
            // Runs once, when InstanceHolder is first initialized, so create() always returns this
            // same object.
            instance = new InstanceProvider();
        }
        public static InstanceProvider getInstance() {
            return instance;
        }
    }
    public static InstanceProvider create() {
        return InstanceHolder.getInstance();
    }
}
