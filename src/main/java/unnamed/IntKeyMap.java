/*
 * Int-keyed map that keeps its entries in a PersistentNode root; get and put forward to that root,
 * and put wraps whatever root comes back in a map.
 */
package unnamed;

final public class IntKeyMap<V> {
    public final PersistentNode<V> root;
    public static final IntKeyMap<Object> EMPTY = new IntKeyMap<>(PersistentNode.EMPTY);

    public IntKeyMap(PersistentNode<V> root) { this.root = root; }

    /**
     * Returns this when the node is the same object, so a put that yields an identical root
     * allocates no new map.
     */
    public final IntKeyMap<V> withRoot(PersistentNode<V> value) {
        return value == root
                ? this
                : new IntKeyMap<>(value);
    }

    /**
     * An unchecked cast lets one shared EMPTY instance serve every value type.
     */
    public static <V> IntKeyMap<V> empty() {
        return (IntKeyMap<V>) IntKeyMap.EMPTY;
    }

    public V get(int key) {
        return root.get(key);
    }

    public IntKeyMap<V> put(int key, V value) {
        return this.withRoot(root.put(key, value));
    }
}
