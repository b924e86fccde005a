/*
 * Both getValue and setValue ignore the Context and read or write one public field, so a single
 * write is seen by all callers; the factory only reaches the superclass.
 */
package unnamed;

import android.content.Context;

/**
 * Holds a single value, the same for every context.
 */
public class ContextualValueHolder<T> extends ContextualValueBase<T> {

    public T value;

    public ContextualValueHolder() {
        this(null);
    }

    public ContextualValueHolder(ValueFactory2<T> factory) {
        super(factory);
    }

    @Override
    public T getValue(Context context) {
        return value;
    }

    @Override
    public void setValue(Context context, T valueInstance) {
        value = valueInstance;
    }
}
