package unnamed;

/**
 * Callback receiving an int value.
 */
public interface IntCallback {
    /**
     *
     * @param value the received value.
     */
    void onValue(int value);
}
