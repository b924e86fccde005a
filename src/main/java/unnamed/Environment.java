/*
 * Picks between two fixed configurations, each reduced to a package-like string, and keeps the
 * chosen constant in a mutable static that starts as PRODUCTION. activate switches it, and the
 * static getters read whichever constant is current.
 */
package unnamed;

public enum Environment {
    PRODUCTION(EnvironmentConfig.getProduction()),
    SANDBOX(EnvironmentConfig.getSandbox());

    public final String baseUrl;

    /**
     * Affects every later caller of getBaseUrl and isProduction, not just one instance.
     */
    public static Environment current = PRODUCTION;

    Environment(EnvironmentConfig config) {
        // Each constant gets a freshly built config, and only its url string is kept in the final
        // field.
        baseUrl = EnvironmentConfig.getUrl(config);
    }

    public static String getBaseUrl() {
        return current.baseUrl;
    }

    public static boolean isProduction() {
        return current == PRODUCTION;
    }

    public void activate() {
        current = this;
    }

    public static class EnvironmentConfig {
        public String url;

        public static EnvironmentConfig createProduction() {
            EnvironmentConfig config = new EnvironmentConfig();
            config.url = "vn.com.vng.zalopay";
            return config;
        }

        public static EnvironmentConfig createSandbox() {
            EnvironmentConfig config = new EnvironmentConfig();
            config.url = "vn.com.vng.zalopay.sb1";
            return config;
        }

        public static EnvironmentConfig getProduction() {
            return createProduction();
        }

        public static EnvironmentConfig getSandbox() {
            return createSandbox();
        }

        public static String getUrl(EnvironmentConfig config) {
            return config.url;
        }
    }
}
