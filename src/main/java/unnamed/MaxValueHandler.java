/*
 * Callback that ignores every value except Integer.MAX_VALUE, which it forwards to onMaxValue
 * along with its source.
 */
package unnamed;

public abstract class MaxValueHandler implements ValueCallback {

    @Override
    public final void onValue(ValueSource source, int value) {
        if (value == Integer.MAX_VALUE) {
            onMaxValue(source);
        }
    }

    public abstract void onMaxValue(ValueSource source);
}
