/*
 * Exposes JVM system properties whose keys start with "sentry." through PrefixedProperties.
 */
package unnamed;

public final class SentryProperties extends PrefixedProperties {
    public SentryProperties() {
        super("sentry.", System.getProperties());
    }
}
