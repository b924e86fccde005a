package unnamed;

import java.util.Iterator;

/**
 * An interface representing an object's value, either a primitive or a container, as well as its associated priority,
 * if present.
 */
public interface Node2 extends Comparable<Node2>, Iterable<RangeEntry> {

  boolean isEmpty();

  Object getValue();

  Node2 updatePriority(Node2 priority);

  Node2 getPriority();

  Node2 getImmediateChild(RangeKey key);

  Node2 getChild(TypeDescriptor descriptor);

  boolean hasChild(RangeKey key);

  Node2 updateImmediateChild(RangeKey key, Node2 child);

  Node2 updateChild(TypeDescriptor descriptor, Node2 child);

  boolean isLeafNode();

  int getChildCount();

  Object getExportValue(boolean usePriority);

  /**
   * Defines which version of the hash to use
   */
  public enum HashVersion {
    V1, V2
  }

  String getHashString();

  String getHashRepresentation(HashVersion version);

  RangeKey getPredecessorChildKey(RangeKey key);

  /**
   * Returns an iterator over the children in this node
   */
  Iterator<RangeEntry> childIterator();

  public final static BranchNode MAX_NODE = new BranchNode() {
    @Override
    public Node2 getImmediateChild(RangeKey key) {
      if (key.isPriorityKey()) {
        return getPriority();
      } else {
        return Ranges.instance();
      }
    }

    @Override
    public boolean hasChild(RangeKey key) {
      return false;
    }

    @Override
    public int compareTo(Node2 other) {
      return (other == this) ? 0 : 1;
    }

    @Override
    public boolean equals(Object other) {
      return other == this;
    }

    @Override
    public Node2 getPriority() {
      return this;
    }

    @Override
    public boolean isEmpty() {
      return false;
    }

    @Override
    public String toString() {
      return "<Max Node>";
    }
  };
}
