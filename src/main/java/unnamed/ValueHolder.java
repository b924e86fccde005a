package unnamed;

public abstract class ValueHolder<T> extends TypeRule<T>
{
    public ValueHolder(final T type) {
        super(type);
    }
}
