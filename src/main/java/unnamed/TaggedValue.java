/*
 * A plain mutable holder that pairs a payload with an int kind and a long timestamp.
 */
package unnamed;

public final class TaggedValue {
    public Object payload;

    public int kind;

    public long timestamp;
}
