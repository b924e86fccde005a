package unnamed;

/**
 * A state holder that can be queried for its current state and whether it is ready.
 */
public interface StateHolder {
    /** Whether this holder is ready. */
    boolean isReady();

    /**
     * Returns the current {@link ReadyState} of this {@link StateHolder}.
     */
    ReadyState getState();
}
