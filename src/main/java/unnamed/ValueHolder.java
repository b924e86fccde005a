/*
 * Generic holder that passes its value to the ValueHolder3 constructor and adds nothing of its
 * own.
 */
package unnamed;

public class ValueHolder<T> extends ValueHolder3<T>
{
    public ValueHolder(final T type) {
        super(type);
    }
}
