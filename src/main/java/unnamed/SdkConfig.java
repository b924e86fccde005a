package unnamed;

/**
 * Build-time switches of the wallet SDK that follow the environment: outside production the
 * HTTP clients log their traffic.
 */
public final class SdkConfig {
    public static String environment;
    public static boolean debug;

    private SdkConfig() {
    }

    public static void configure(String environment) {
        SdkConfig.environment = environment;
        debug = !"production".equalsIgnoreCase(environment);
    }
}
