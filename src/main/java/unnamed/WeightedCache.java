/*
 * String-keyed bounded cache whose per-entry size, through sizeOf, comes from the ItemSizer given
 * at construction.
 */
package unnamed;

public class WeightedCache<T> extends BoundedCache<String, T> {
    public ItemSizer<T> sizer;

    public WeightedCache(int maxSize, ItemSizer<T> sizer) {
        super(maxSize);
        this.sizer = sizer;
    }

    @Override
    public int sizeOf(String key, T value) {
        return sizer.getSize(value);
    }
}
