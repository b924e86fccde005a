/*
 * Contract for a red-black tree node with keys K and values V. insert and delete take the
 * Comparator to use on each call and return a RedBlackNode, copy builds a node from given parts,
 * and traverse passes key/value pairs to an EntryVisitor.
 */
package unnamed;

import java.util.Comparator;

public interface RedBlackNode<K, V> {

    abstract class EntryVisitor<K, V> {

        public abstract void visit(K key, V value);

    }

    enum Color {
        RED,
        BLACK
    }

    RedBlackNode<K, V> copy(K key, V value, Color color, RedBlackNode<K, V> left, RedBlackNode<K, V> right);

    boolean isEmpty();

    int size();

    boolean isRed();

    K getKey();

    V getValue();

    RedBlackNode<K, V> getLeft();

    RedBlackNode<K, V> getRight();

    RedBlackNode<K, V> getMin();

    RedBlackNode<K, V> getMax();

    RedBlackNode<K, V> insert(K key, V value, Comparator<K> comparator);

    RedBlackNode<K, V> delete(K key, Comparator<K> comparator);

    void traverse(EntryVisitor<K, V> entryVisitor);

}
