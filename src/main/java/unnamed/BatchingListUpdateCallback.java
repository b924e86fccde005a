/*
 * Collects consecutive insert, remove or change notifications into single range events before
 * passing them to the delegate. One pending event is held in batchType (0 none, 1 insert, 2
 * remove, 3 change), start, count and payload. An event that cannot merge with it first flushes it
 * through dispatchLastEvent. Moves are never batched. Callers must call dispatchLastEvent after
 * their last update, or the pending range is never delivered.
 */
package unnamed;

public class BatchingListUpdateCallback implements ListChangeCallback {
    public int batchType = 0;
    public final ListChangeCallback delegate;
    public int count = -1;
    public Object payload = null;
    public int start = -1;

    public BatchingListUpdateCallback(ListChangeCallback delegate) {
        this.delegate = delegate;
    }

    public void dispatchLastEvent() {
        int i = this.batchType;
        if (i != 0) {
            if (i == 1) {
                this.delegate.onInserted(this.start, this.count);
            } else if (i == 2) {
                this.delegate.onRemoved(this.start, this.count);
            } else if (i == 3) {
                this.delegate.onChanged(this.start, this.count, this.payload);
            }
            this.payload = null;
            this.batchType = 0;
        }
    }

    public void onChanged(int position, int count2, Object payload2) {
        int i;
        // Ranges merge when they touch or overlap and carry the identical payload object. Example:
        // pending start 3 count 3, then a change at 6 count 2, gives start 3 count max(6, 8) - 3 =
        // 5.
        if (this.batchType == 3 && position <= (i = this.start + this.count) && position + count2 >= this.start && this.payload == payload2) {
            this.start = Math.min(position, this.start);
            this.count = Math.max(i, position + count2) - this.start;
            return;
        }
        dispatchLastEvent();
        this.start = position;
        this.count = count2;
        this.payload = payload2;
        this.batchType = 3;
    }

    public void onInserted(int position, int count2) {
        int i;
        int i2 = this.batchType;
        // An insert merges when its position lies inside the pending range or at either end of it.
        // Example: start 5 count 2, then an insert at 6 count 3, gives start 5 count 5.
        if (i2 != 1 || position < (i = this.start) || position > i + this.count) {
            dispatchLastEvent();
            this.start = position;
            this.count = count2;
            this.batchType = 1;
            return;
        }
        this.count += count2;
        this.start = Math.min(position, i);
    }

    public void onMoved(int fromPosition, int toPosition) {
        dispatchLastEvent();
        this.delegate.onMoved(fromPosition, toPosition);
    }

    public void onRemoved(int position, int count2) {
        int i = this.batchType;
        // A removal merges when the pending start falls within [position, position + count].
        // Example: start 5 count 2, then a removal at 4 count 1, gives start 4 count 3.
        if (i != 2 || (i = this.start) < position || i > position + count2) {
            dispatchLastEvent();
            this.start = position;
            this.count = count2;
            this.batchType = 2;
            return;
        }
        this.count += count2;
        this.start = position;
    }
}
