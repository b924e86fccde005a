/*
 * Stores each incoming value under a fixed key in a held Interpreter and returns that same
 * Interpreter, so further calls can chain on it.
 */
package unnamed;

public final class PutEntryAction implements ValueTransform {

    public final Interpreter store;
    public final String key;

    public PutEntryAction(Interpreter store, String key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public final Interpreter transform(Value value) {
        this.store.put(this.key, value);
        return this.store;
    }
}
