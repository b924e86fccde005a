/*
 * Keeps converters in named buckets and answers lookups by input and output class. A first
 * registration under a key appends that key to the order list, and both lookups walk buckets in
 * that order and entries in registration order, so earlier keys and earlier registrations come
 * first. Every public method synchronizes on the registry instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConverterRegistry {

    public final Map<String, List<Entry<?, ?>>> convertersByKey = new HashMap<>();
    /**
     * Lookup order of bucket keys; after reorder it may contain keys that have no bucket, which
     * lookups skip.
     */
    public final List<String> order = new ArrayList<>();

    public synchronized <T, R> void register(String key, Converter5<T, R> converter, Class<T> inputType, Class<R> outputType) {
        getOrCreateBucket(key).add(new Entry<>(inputType, outputType, converter));
    }

    public synchronized <T, R> List<Converter5<T, R>> getConverters(Class<T> inputType, Class<R> outputType) {

        List<Converter5<T, R>> matching = new ArrayList<>();
        for (String key : order) {
            List<Entry<?, ?>> entries = convertersByKey.get(key);
            // A key placed in the order only through reorder has no bucket yet.
            if (entries == null) continue;

            for (Entry<?, ?> obj : entries) {
                @SuppressWarnings("unchecked")
                Entry<T, R> converterEntry = (Entry<T, R>) obj;

                if (converterEntry.matches(inputType, outputType))
                    matching.add(converterEntry.converter);
            }
        }

        return matching;
    }

    public synchronized <T, R> List<Class<R>> getTargetTypes(Class<T> inputType, Class<R> outputType) {

        List<Class<R>> matching = new ArrayList<>();
        for (String key : order) {
            List<Entry<?, ?>> entries = convertersByKey.get(key);
            if (entries == null) continue;

            for (Entry<?, ?> obj : entries) {
                @SuppressWarnings("unchecked")
                Entry<T, R> converterEntry = (Entry<T, R>) obj;

                // Duplicates are dropped, so two converters producing the same class yield that
                // class once.
                if (converterEntry.matches(inputType, outputType) && !matching.contains(converterEntry.outputType))
                    matching.add(converterEntry.outputType);
            }
        }

        return matching;

    }

    public final synchronized List<Entry<?, ?>> getOrCreateBucket(String key) {

        // A first use of a key appends it to the end of the lookup order.
        if (!order.contains(key)) order.add(key);
        List<Entry<?, ?>> ret = convertersByKey.get(key);
        if (ret == null) {
            ret = new ArrayList<>();
            convertersByKey.put(key, ret);
        }
        return ret;
    }

    public synchronized void reorder(List<String> newOrder) {

        // Copied before clearing so keys missing from newOrder can be re-added in their old
        // relative order. Example: order [a, b, c] with newOrder [c] becomes [c, a, b]; a key
        // repeated in newOrder is added once per occurrence, and its bucket is then visited that
        // many times.
        List<String> previousOrder = new ArrayList<>(order);
        order.clear();

        for (String key : newOrder)
            order.add(key);

        // append keys from the existing order that aren't in the list
        for (String key : previousOrder)
            if (!newOrder.contains(key)) {
                order.add(key);
            }
    }

    public static class Entry<T, R> {
        public final Class<T> inputType;
        public final Class<R> outputType;
        public final Converter5<T, R> converter;

        public Entry(Class<T> inputType, Class<R> outputType, Converter5<T, R> converter) {
            this.inputType = inputType;
            this.outputType = outputType;
            this.converter = converter;
        }

        /**
         * True when the entry accepts the requested input class and its output can serve as the
         * requested output. Example: an Object-to-String entry matches a request for Integer input
         * and CharSequence output.
         */
        public boolean matches(Class<?> typeA, Class<?> typeB) {
            return inputType.isAssignableFrom(typeA) && typeB.isAssignableFrom(outputType);
        }
    }
}
