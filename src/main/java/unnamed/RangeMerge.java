package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Class representing the range merge operation.
 */
public class RangeMerge {

  /**
   * Either bound may be null, meaning the range is open on that side.
   */
  public final TypeDescriptor exclusiveStart;

  public final TypeDescriptor inclusiveEnd;

  public final Node snap;

  public RangeMerge(RangeSpec spec) {
    List<String> optExlusiveStart = spec.getOptExclusiveStart();
    this.exclusiveStart = optExlusiveStart != null ? new TypeDescriptor(optExlusiveStart) : null;
    List<String> optInclusiveEnd = spec.getOptInclusiveEnd();
    this.inclusiveEnd = optInclusiveEnd != null ? new TypeDescriptor(optInclusiveEnd) : null;
    this.snap = RangeSnapper.toNode(spec.getSnap());
  }

  /**
   * @param type The TypeDescriptor of the nodes being merged
   * @param latestUpdates The node holding the latest updates
   * @param snap The node of the data to merge
   * @return The merged data
   */
  public final Node mergeRanges(TypeDescriptor type, Node latestUpdates, Node snap) {
    final int inclusiveStartCheck;
    // A missing start counts as past the start (1) and a missing end as before the end (-1), so
    // every path passes that side's check.
    if (this.exclusiveStart == null) {
      inclusiveStartCheck = 1;
    } else {
      inclusiveStartCheck = type.compareTo(this.exclusiveStart);
    }
    final int exclusiveEndCheck;
    if (this.inclusiveEnd == null) {
      exclusiveEndCheck = -1;
    } else {
      exclusiveEndCheck = type.compareTo(this.inclusiveEnd);
    }

    // Prefix flags mark paths where contains reports the bound; such paths are merged child by
    // child below.
    final boolean inclusiveStartPrefix =
        this.exclusiveStart != null && type.contains(this.exclusiveStart);

    final boolean exclusiveEndPrefix = this.inclusiveEnd != null && type.contains(this.inclusiveEnd);
    // Branch order matters: the fully inside case is tested before the prefix cases.
    if (inclusiveStartCheck > 0 && exclusiveEndCheck < 0 && !exclusiveEndPrefix) {
      // latestUpdates is nested completely inside our search space
      return snap;
    } else if (inclusiveStartCheck > 0 && exclusiveEndPrefix && snap.isLeafNode()) {
      // we are under a range, but they're asking for the end of the range
      return snap;
    } else if (inclusiveStartCheck > 0 && exclusiveEndCheck == 0) {
      Checks.check(exclusiveEndPrefix);
      Checks.check(!snap.isLeafNode());
      // At the end bound, a leaf in latestUpdates gives an empty node; otherwise latestUpdates is
      // kept.
      if (latestUpdates.isLeafNode()) {
        // we've reached the end of the range
        return Ranges.empty();
      } else {
        return latestUpdates;
      }
    } else if (inclusiveStartPrefix || exclusiveEndPrefix) {
      // only fetch keys included in the range
      Set<ChildKey> keys = new HashSet<>();
      for (RangeEntry r : latestUpdates) {
        keys.add(r.getKey());
      }
      for (RangeEntry r : snap) {
        keys.add(r.getKey());
      }
      // One extra slot leaves room for the priority key, added when either node has a priority.
      List<ChildKey> rangeKeys = new ArrayList<>(keys.size() + 1);
      rangeKeys.addAll(keys);
      if (!snap.getPriority().isEmpty() || !latestUpdates.getPriority().isEmpty()) {
        rangeKeys.add(ChildKey.getPriorityKey());
      }

      // Starts from latestUpdates and replaces only children whose merge result differs by
      // reference, so unchanged subtrees are shared.
      Node result = latestUpdates;
      for (ChildKey r : rangeKeys) {
        Node oldChild = latestUpdates.getImmediateChild(r);
        Node newChild =
            mergeRanges(
                type.child(r),
                latestUpdates.getImmediateChild(r),
                snap.getImmediateChild(r));
        if (newChild != oldChild) {
          result = result.updateChild(r, newChild);
        }
      }
      return result;
    } else {
      // the path lies outside the range
      Checks.check(!(exclusiveEndCheck <= 0 && inclusiveStartCheck > 0));

      return latestUpdates;
    }
  }

  public Node merge(Node snap) {
    // Merges from the root, with the given node as latest updates and the stored snapshot as the
    // data to merge.
    return mergeRanges(TypeDescriptor.root(), snap, this.snap);
  }

  @Override
  public String toString() {
    return "RangeMerge{"
        + "optExclusiveStart="
        + exclusiveStart
        + ", optInclusiveEnd="
        + inclusiveEnd
        + ", snap="
        + snap
        + '}';
  }
}
