/*
 * Builds a Set from providers on the first get() only. Until then, providers wait in a concurrent
 * pending set. After that, addProvider resolves each new provider straight into the cached set.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Provides lazy initialized and thread-safe Set.
 */
public class LazySet<T> implements Provider2<Set<T>> {
    public volatile Set<T> cachedSet = null;
    public volatile Set<Provider2<T>> pendingProviders;

    public LazySet(final Collection<Provider2<T>> pendingProviders) {
        this.pendingProviders =
                Collections.newSetFromMap(new ConcurrentHashMap<Provider2<T>, Boolean>());
        this.pendingProviders.addAll(pendingProviders);
    }

    @SuppressWarnings("rawtypes")
    public static LazySet<?> of(final Collection<Provider2<?>> providers) {
        return new LazySet((Set) providers);
    }

    public synchronized void addProvider(final Provider2<T> provider) {
        if (this.cachedSet == null) {
            this.pendingProviders.add(provider);
        } else {
            this.cachedSet.add(provider.get());
        }
    }

    @Override
    public Set<T> get() {
        // avoid synchronizing for already resolved objects
        if (this.cachedSet == null) {
            synchronized (this) {
                // The second check inside the lock stops two threads that both saw null from
                // resolving the pending providers twice.
                if (this.cachedSet == null) {
                    this.cachedSet = Collections.newSetFromMap(
                            new ConcurrentHashMap<T, Boolean>());
                    // cachedSet is assigned first so that resolvePending has a set to add into.
                    resolvePending();
                }
            }
        }
        // Callers get a read-only view, and items added later by addProvider still show through
        // it.
        return Collections.unmodifiableSet(this.cachedSet);
    }

    public final synchronized void resolvePending() {
        for (final Provider2<T> provider : this.pendingProviders) {
            this.cachedSet.add(provider.get());
        }
        // Clears the queue once it is drained; addProvider uses the cached set from then on.
        this.pendingProviders = null;
    }
}
