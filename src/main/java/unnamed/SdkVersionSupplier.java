/*
 * Supplies the SDK version from VersionInfo through the shared INSTANCE, cast to int and boxed.
 */
package unnamed;

public final class SdkVersionSupplier implements ServiceSupplier {
    public static final SdkVersionSupplier INSTANCE = new SdkVersionSupplier();

    @Override
    public final Object get() {
        ConfigKey key = ConfigKeys.SDK_VERSION;
        return (int) VersionInfo.getVersion();
    }
}
