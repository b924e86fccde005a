package unnamed;

/**
 * Callback invoked with the new value whenever a watched value changes.
 */
public interface ChangeListener {
    void onChanged(ChangedValue value);
}
