package unnamed;

public abstract class ValueWrapper2 {
    public abstract Object getValue();

    @Override
    public String toString() {
        // A null getValue result makes this throw NullPointerException.
        return this.getValue().toString();
    }
}
