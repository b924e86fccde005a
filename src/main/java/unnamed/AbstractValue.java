/*
 * Base for TypedContract values whose toString comes from ObjectStrings.describe on this instance.
 */
package unnamed;

public abstract class AbstractValue<T> implements TypedContract<T> {
    @Override
    public String toString() {
        return ObjectStrings.describe(this);
    }
}
