package unnamed;

import java.security.MessageDigest;

/**
 * A set of typed option values that are also written into cache key digests.
 */
public final class Options implements Key2 {
    public final IndexedArrayMap<CacheOption<?>, Object> values = new HashCachingArrayMap<>();

    /**
     * Each option writes its own value into the digest through its CacheOption, in the map's
     * iteration order.
     */
    @Override
    public void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            CacheOption<?> key = values.keyAt(i);
            Object value = values.valueAt(i);

            updateEntry(key, value, messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    /**
     * The unchecked cast holds only because put ties each CacheOption<T> to a T value.
     */
    @SuppressWarnings("unchecked")
    public static <T> void updateEntry(CacheOption<T> key,
                                       Object value, MessageDigest md) {
        key.update((T) value, md);
    }

    @SuppressWarnings("unchecked") // All writes are a Key<T> -> T pair of value types.
    public <T> T get(CacheOption<T> key) {
        // containsKey is checked rather than null. An explicitly stored null comes back as null,
        // and only an absent option falls back to the key's default.
        return values.containsKey(key) ? (T) values.get(key) : key.getDefaultValue();
    }

    public void putAll(Options other) {
        values.putAll(other.values);
    }

    public Options remove(CacheOption<?> option) {
        values.remove(option);
        return this;
    }

    /**
     * Returns this so calls can be chained.
     */
    public <T> Options put(CacheOption<T> key, T value) {
        values.put(key, value);
        return this;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" +
                "values=" + values +
                '}';
    }
}
