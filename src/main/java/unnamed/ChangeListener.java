/*
 * Single-method callback that receives a value of type T through onChanged.
 */
package unnamed;

public interface ChangeListener<T> {
    void onChanged(T value);
}
