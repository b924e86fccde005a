/*
 * Declares creating an item, setting a duration in milliseconds and setting a value.
 */
package unnamed;

public interface ValueHolder4<T extends Item> {
    T createItem();

    void setDuration(long durationMs);

    void setValue(T value);
}
