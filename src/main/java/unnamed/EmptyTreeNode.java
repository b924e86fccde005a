/*
 * Acts as the empty leaf of a red-black tree as one shared instance. Navigation, copy and removal
 * all return the node itself, it reports black, empty and size 0, and traversal visits nothing.
 * Inserting returns a new ValueNode holding just that entry, so the comparator is not consulted.
 */
package unnamed;

import java.util.Comparator;

public class EmptyTreeNode<K, V> implements RedBlackNode<K, V> {
    /**
     * One raw instance serves every key and value type; getInstance hands it out through an
     * unchecked conversion, and the node stores no keys or values.
     */
    public static final EmptyTreeNode EMPTY = new EmptyTreeNode();

    public static <K, V> EmptyTreeNode<K, V> getInstance() {
        return EMPTY;
    }

    @Override
    public K getKey() {
        return null;
    }

    @Override
    public V getValue() {
        return null;
    }

    @Override
    public RedBlackNode<K, V> copy(K k, V v, RedBlackNode.Color2 color, RedBlackNode<K, V> firstNode, RedBlackNode<K, V> secondNode) {
        return this;
    }

    @Override
    public RedBlackNode<K, V> insert(K k, V v, Comparator<K> comparator) {
        return new ValueNode<>(k, v);
    }

    @Override
    public RedBlackNode<K, V> remove(K k, Comparator<K> comparator) {
        return this;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public RedBlackNode<K, V> getMin() {
        return this;
    }

    @Override
    public RedBlackNode<K, V> getMax() {
        return this;
    }

    @Override
    public RedBlackNode<K, V> getLeft() {
        return this;
    }

    @Override
    public RedBlackNode<K, V> getRight() {
        return this;
    }

    @Override
    public boolean isRed() {
        return false;
    }

    @Override
    public void traverse(RedBlackNode.EntryVisitor<K, V> entryVisitor) {
    }

    @Override
    public int size() {
        return 0;
    }
}
