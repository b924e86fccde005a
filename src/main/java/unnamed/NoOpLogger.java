/*
 * Logger that drops everything: isLoggable always returns false and every log method has an empty
 * body, with one shared INSTANCE offered directly and through getInstance.
 */
package unnamed;

/** No-op implementation of {@link ConnectionPolicy}. */
public final class NoOpLogger implements ConnectionPolicy {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    public static NoOpLogger getInstance() {
        return INSTANCE;
    }

    @Override
    public void logMessage(
            SentryLevel level, String message, Object... args) {}

    @Override
    public boolean isLoggable(SentryLevel level) {
        return false;
    }

    @Override
    public void logWithThrowable(
            SentryLevel level,
            Throwable throwable,
            String message,
            Object... args) {}

    @Override
    public void logMessageWithThrowable(
            SentryLevel level, String message, Throwable throwable) {}
}
