/*
 * Registry of transformations from a data class to a resource class, searched in registration
 * order. getTranscoder returns the first matching transformation, or an identity transformation
 * when the data type already is the resource type. getTranscodePaths lists the distinct resource
 * classes that the matching entries produce. All three methods synchronize on the registry, so
 * registration and lookups never interleave.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    public final List<TranscoderEntry<?, ?>> transcoders = new ArrayList();

    public synchronized <Z, R> ResourceTransformation<Z, R> getTranscoder(Class<Z> data, Class<R> resource) {
        // For example, data ArrayList and resource List pass this check, so no registered entry is
        // consulted.
        if (resource.isAssignableFrom(data)) {
            return (ResourceTransformation<Z, R>) IdentityTransformation.getIdentity();
        }
        // The first match wins, so entries registered earlier take priority. When nothing matches,
        // an IllegalArgumentException is thrown instead of returning null.
        for (TranscoderEntry<?, ?> entry : this.transcoders) {
            if (entry.matches(data, resource)) {
                return (ResourceTransformation<Z, R>) entry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + data + " to " + resource);
    }

    public synchronized <Z, R> List<Class<R>> getTranscodePaths(Class<Z> data, Class<R> resource) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (resource.isAssignableFrom(data)) {
            arrayList.add(resource);
        } else {
            for (TranscoderEntry<?, ?> transcoderEntry : this.transcoders) {
                // The contains check lists each resource class once, even when several entries
                // produce it; an empty list means no path exists.
                if (transcoderEntry.matches(data, resource) && !arrayList.contains(transcoderEntry.resourceClass)) {
                    arrayList.add((Class<R>) transcoderEntry.resourceClass);
                }
            }
        }
        return arrayList;
    }

    public synchronized <Z, R> void register(Class<Z> data, Class<R> resource, ResourceTransformation<Z, R> ResourceTransformation) {
        this.transcoders.add(new TranscoderEntry<>(data, resource, ResourceTransformation));
    }

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> resourceClass;
        public final ResourceTransformation<Z, R> transcoder;

        public TranscoderEntry(Class<Z> sourceClass, Class<R> resourceClass, ResourceTransformation<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }

        public boolean matches(Class<?> dataClass, Class<?> resourceClass) {
            // Matches on both sides with subtypes allowed: the entry's source class must accept
            // the data class, and the entry's resource class must be a subtype of the requested
            // one. For example, an entry from Object to String matches a request from Integer to
            // CharSequence.
            return this.sourceClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
