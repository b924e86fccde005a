/*
 * Most calls forward to TreeOperations with root prepended, so callers never pass the path
 * themselves. The three apply methods all end in applyUpdateFlagged: applyEmptyUpdate passes an
 * empty list and applyUpdate passes false. child builds a Tree for a subpath that shares the same
 * operations object.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Operations of {@link TreeOperations} bound to a fixed root.
 */
public class Tree {
  public final TypeDescriptor root;
  public final TreeOperations operations;

  public Tree(TypeDescriptor root, TreeOperations operations) {
    this.root = root;
    this.operations = operations;
  }

  public Node2 getNode(RangeKey key, WriteFlags flags) {
    return operations.getNode(root, key, flags);
  }

  public Node2 applyEmptyUpdate(Node2 node) {
    // The explicit Long type argument makes the empty list match the List<Long> parameter.
    return applyUpdate(node, Collections.<Long>emptyList());
  }

  public Node2 applyUpdate(Node2 node, java.util.List<Long> list) {
    return applyUpdateFlagged(node, list, false);
  }

  public Node2 applyUpdateFlagged(Node2 node, java.util.List<Long> list, boolean flagged) {
    return operations.applyUpdate(this.root, node, list, flagged);
  }

  public Node2 filterRead(Node2 node) {
    return operations.filterRead(this.root, node);
  }

  public Node2 replace(TypeDescriptor descriptor, Node2 node, Node2 n) {
    return operations.replace(this.root, descriptor, node, n);
  }

  public RangeEntry calcCompleteEventCache(Node2 node, RangeEntry entry, boolean flag, ChangeListener listener) {
    return operations.calcCompleteEventCache(this.root, node, entry, flag, listener);
  }

  public Tree child(RangeKey key) {
    return new Tree(root.child(key), this.operations);
  }

  public Node2 getNodeAt(TypeDescriptor descriptor) {
    // Unlike the other methods, root and descriptor are joined into one path rather than passed
    // separately.
    return operations.getNodeAt(root.append(descriptor));
  }

}
