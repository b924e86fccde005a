/*
 * Iterator over a red-black tree's entries from an optional start key, in one direction or its
 * reverse, using a stack of pending nodes. The constructor descends from the root and pushes each
 * node that is at or past the start key. next pops the top node and pushes the chain that follows
 * it, so the top of the stack is always the next entry.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.EmptyStackException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public class TreeEntryIterator<K, V> implements Iterator<Map.Entry<K, V>> {

    public final ArrayDeque<RedBlackValueNode<K, V>> stack = new ArrayDeque<>();

    public final boolean reverse;

    public TreeEntryIterator(RedBlackNode<K, V> root, K start, Comparator<K> comparator, boolean reverse) {
        this.reverse = reverse;
        RedBlackNode<K, V> node = root;
        // An empty node ends a branch, so an empty root leaves the stack empty and hasNext false
        // from the start.
        while (!node.isEmpty()) {
            int cmp;
            if (start != null) {
                cmp = reverse ? comparator.compare(start, node.getKey())
                        : comparator.compare(node.getKey(), start);
            } else {
                // Without a start key every node counts as past the start, so the whole getMin
                // chain from the root is pushed (the getLeft chain when reversed).
                cmp = 1;
            }

            if (cmp < 0) {
                // This node is less than our start key. ignore it.
                node = reverse ? node.getMin() : node.getLeft();
            } else if (cmp == 0) {
                // This node is exactly equal to our start key. Push it on the stack, but stop iterating;
                stack.push((RedBlackValueNode<K, V>) node);
                // An exact match is the first entry to return, so descent stops here.
                break;
            } else {
                // This node is greater than our start key, add it to the stack and move to the next one
                stack.push((RedBlackValueNode<K, V>) node);
                node = reverse ? node.getLeft() : node.getMin();
            }
        }
    }

    @Override
    public Map.Entry<K, V> next() {
        try {
            RedBlackValueNode<K, V> node = stack.pop();
            // Entries are new SimpleEntry objects, so calling setValue on one changes only that
            // entry, not the tree.
            AbstractMap.SimpleEntry<K, V> entry = new AbstractMap.SimpleEntry<>(node.getKey(), node.getValue());
            if (reverse) {
                // Pushes the chain under the popped node's other child, mirroring the
                // constructor's descent for this direction.
                RedBlackNode<K, V> next = node.getMin();
                while (!next.isEmpty()) {
                    stack.push((RedBlackValueNode<K, V>) next);
                    next = next.getLeft();
                }
            } else {
                RedBlackNode<K, V> next = node.getLeft();
                while (!next.isEmpty()) {
                    stack.push((RedBlackValueNode<K, V>) next);
                    next = next.getMin();
                }
            }
            return entry;
        } catch (EmptyStackException e) {
            throw new NoSuchElementException();
        }
    }

    @Override
    public boolean hasNext() {
        return stack.size() > 0;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove called on immutable collection");
    }
}
