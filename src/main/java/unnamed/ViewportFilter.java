/*
 * Child filter that keeps only the children whose entries lie between a start bound and an end
 * bound in the query index's order. The actual snapshot updates are passed to a BasicIndexFilter
 * built on the same index. Both bounds are computed once from the query options at construction.
 * Children outside the bounds are replaced by an empty node before being handed over, both for
 * single-child updates and for full-node updates.
 */
package unnamed;

import java.util.Iterator;

public class ViewportFilter implements ChildFilter {

    /**
     * Does the actual snapshot work once out-of-range children have been blanked.
     */
    public final BasicIndexFilter indexedFilter;

    public final ChangeListener index;

    public final RangeEntry startEntry;

    public final RangeEntry endEntry;

    public ViewportFilter(QueryOptions options) {
        this.indexedFilter = new BasicIndexFilter(options.getIndex());
        this.index = options.getIndex();
        this.startEntry = computeStart(options);
        this.endEntry = computeEnd(options);
    }

    /**
     * With no explicit start, the bound is the index minimum, so every child passes the lower
     * test; computeEnd mirrors this with the index maximum.
     */
    public static RangeEntry computeStart(QueryOptions options) {
        if (options.hasStart()) {
            RangeKey key = options.getStartKey();
            return options.getIndex().makeEntry(key, options.getStartValue());
        } else {
            return options.getIndex().getMinEntry();
        }
    }

    public static RangeEntry computeEnd(QueryOptions options) {
        if (options.hasEnd()) {
            RangeKey key = options.getEndKey();
            return options.getIndex().makeEntry(key, options.getEndValue());
        } else {
            return options.getIndex().getMaxEntry();
        }
    }

    public boolean inRange(RangeEntry range) {
        // Both ends are inclusive: an entry that compares equal to either bound (result 0) counts
        // as in range.
        return this.index.compare(getMinBound(), range) <= 0 && this.index.compare(range, getMaxBound()) <= 0;
    }

    @Override
    public IndexedSnapshot updateChild(IndexedSnapshot snapshot, RangeKey key, Node2 node, TypeDescriptor descriptor, ChildFilter.ChildSource source, ChangeAccumulator accumulator) {
        // children outside the range are treated as removed
        if (!inRange(new RangeEntry(key, node))) {
            node = Ranges.empty();
        }
        return this.indexedFilter.updateChild(snapshot, key, node, descriptor, source, accumulator);
    }

    @Override
    public ChangeListener getIndex() {
        return this.index;
    }

    @Override
    public IndexedSnapshot updatePriority(IndexedSnapshot snapshot, Node2 node) {
        // Priority updates leave the snapshot unchanged and return it as it is.
        return snapshot;
    }

    @Override
    public ChildFilter getIndexedFilter() {
        return this.indexedFilter;
    }

    @Override
    public boolean filtersNodes() {
        // True, because children outside the bounds are removed.
        return true;
    }

    @Override
    public IndexedSnapshot updateFullNode(IndexedSnapshot ranges, IndexedSnapshot changedChildren, ChangeAccumulator accumulator) {
        IndexedSnapshot result;
        // A leaf has no children to keep, so the result is an empty node indexed by this filter's
        // index.
        if (changedChildren.getNode().isLeaf()) {
            result = IndexedSnapshot.from(Ranges.empty(), this.index);
        } else {
            // The loop walks the original snapshot, while each removal returns a new snapshot that
            // is assigned back to filtered, so the collection being iterated is never changed.
            IndexedSnapshot filtered = changedChildren.withIndex(this.index);
            Iterator<RangeEntry> it = changedChildren.iterator();
            while (it.hasNext()) {
                RangeEntry entry = it.next();
                if (!inRange(entry)) {
                    filtered = filtered.withChild(entry.getKey(), Ranges.empty());
                }
            }
            result = filtered;
        }
        return this.indexedFilter.updateFullNode(ranges, result, accumulator);
    }

    public RangeEntry getMaxBound() {
        return this.endEntry;
    }

    public RangeEntry getMinBound() {
        return this.startEntry;
    }
}
