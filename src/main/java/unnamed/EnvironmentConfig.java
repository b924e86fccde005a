package unnamed;

/**
 * Addresses of the wallet servers for the environment the host app starts the SDK with.
 */
public final class EnvironmentConfig {
    public static String environment;
    public static String apiUrl;
    public static String cashBackUrl;
    public static String idUrl;
    public static String idNewUrl;

    static {
        configure("production");
    }

    private EnvironmentConfig() {
    }

    /**
     * "sandbox" selects the test servers and anything else the production ones. An environment
     * given as an address ("http://127.0.0.1:8080/") points every client at that one server, such
     * as a replacement running on this machine.
     */
    public static void configure(String environment) {
        EnvironmentConfig.environment = environment;

        if (environment != null && (environment.startsWith("http://") || environment.startsWith("https://"))) {
            String base = environment.endsWith("/") ? environment : environment + "/";
            apiUrl = base;
            cashBackUrl = base;
            idUrl = base;
            idNewUrl = base;
        } else if ("sandbox".equalsIgnoreCase(environment)) {
            apiUrl = "https://sandbox-api.wallet.example/";
            cashBackUrl = "https://sandbox-cashback.wallet.example/";
            idUrl = "http://id-sandbox.wallet.example/";
            idNewUrl = "https://id-sandbox-v2.wallet.example/";
        } else {
            apiUrl = "https://api.wallet.example/";
            cashBackUrl = "https://cashback.wallet.example/";
            idUrl = "https://id.wallet.example/";
            idNewUrl = "https://id-v2.wallet.example/";
        }
    }
}
