package unnamed;

import java.util.Objects;

/**
 * A strategy that records the suppressed throwables of each throwable in a
 * {@link SuppressionSet}.
 */
public final class ThrowableSuppressor extends SuppressionStrategy {

    public final SuppressionSet suppressions = new SuppressionSet();

    /**
     * Adds a suppression to the specified throwable.
     */
    @Override
    public final void addSuppressed(Throwable currentThrow, Throwable suppressed) {
        // This check runs before the null check, so two null arguments raise
        // IllegalArgumentException, not NullPointerException.
        if (suppressed == currentThrow) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }
        Objects.requireNonNull(suppressed, "The suppressed exception cannot be null.");

        suppressions.get(currentThrow, true).add(suppressed);
    }
}
