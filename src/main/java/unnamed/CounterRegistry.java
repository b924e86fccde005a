/*
 * Thread-safe store of dropped-item counts keyed by drop reason and item category. The constructor
 * creates a zeroed AtomicLong for every reason-category pair and freezes the key set. increment
 * adds to an existing counter, and drainCounts reads and resets every counter, reporting only the
 * ones that were non-zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public final class CounterRegistry implements ClientReportCounterStore {

    public final Map<CounterKey, AtomicLong> counters;

    public CounterRegistry() {
        final Map<CounterKey, AtomicLong> counters = new ConcurrentHashMap<>();
        for (final DropReason reason : DropReason.values()) {
            for (final ItemCategory category : ItemCategory.values()) {
                counters.put(new CounterKey(reason.getReason(), category.getCategory()), new AtomicLong(0));
            }
        }
        this.counters = Collections.unmodifiableMap(counters);
    }

    @Override
    public void increment(CounterKey key, Long incrementBy) {
        // A key outside the precomputed reason-category grid finds no counter and its increment is
        // dropped silently.
        final AtomicLong counter = counters.get(key);
        if (counter != null) {
            counter.addAndGet(incrementBy);
        }
        // otherwise, ignore.
    }

    @Override
    public List<DroppedItemCount> drainCounts() {
        final List<DroppedItemCount> result = new ArrayList<>();
        for (final Map.Entry<CounterKey, AtomicLong> entry : counters.entrySet()) {
            // getAndSet(0) reads and resets in one atomic step, so an increment racing with a
            // drain is counted either now or in the next drain.
            final long count = entry.getValue().getAndSet(0);
            if (count > 0) {
                result.add(new DroppedItemCount(entry.getKey().getFirst(), entry.getKey().getSecond(), count));
            }
        }
        return result;
    }
}
