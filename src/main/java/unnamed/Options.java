package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A set of typed option values that are also written into cache key digests.
 */
public final class Options implements Key {
    public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    /**
     * Each option writes its own value into the digest through its CacheOption, in the map's
     * iteration order.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> key = values.keyAt(i);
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
     * The unchecked cast holds only because put ties each Option<T> to a T value.
     */
    @SuppressWarnings("unchecked")
    public static <T> void updateEntry(Option<T> key,
                                       Object value, MessageDigest md) {
        key.update((T) value, md);
    }

    @SuppressWarnings("unchecked") // All writes are a Key<T> -> T pair of value types.
    public <T> T get(Option<T> key) {
        // containsKey is checked rather than null. An explicitly stored null comes back as null,
        // and only an absent option falls back to the key's default.
        return values.containsKey(key) ? (T) values.get(key) : key.getDefaultValue();
    }

    public void putAll(Options other) {
        values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
    }

    public Options remove(Option<?> option) {
        values.remove(option);
        return this;
    }

    /**
     * Returns this so calls can be chained.
     */
    public <T> Options put(Option<T> key, T value) {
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
