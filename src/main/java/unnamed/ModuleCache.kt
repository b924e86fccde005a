/*
 * Caches one rj7 per class loader, keyed by an ly9 built from it, and holds each module through a
 * weak reference so it can be collected. A lookup returns a live cached module, otherwise builds
 * one with rj7.c.a and publishes it with putIfAbsent.
 */
package unnamed

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

val cache: ConcurrentMap<ly9, WeakReference<rj7>> = ConcurrentHashMap<ly9, WeakReference<rj7>>()

fun getCachedForClass(clazz: Class<*>): rj7 {
    val classLoader: ClassLoader = a97.f(clazz)
    val key = ly9(classLoader)

    val moduleRef: WeakReference<rj7>? = cache[key]
    if (moduleRef != null) {
        val runtimeModule = moduleRef.get()
        if (runtimeModule != null) {
            return runtimeModule
        }
        // The cached value has been cleared, drop the stale entry
        cache.remove(key, moduleRef)
    }

    val runtimeModuleToCache = rj7.c.a(classLoader)

    try {
        // Loops because a cleared entry is removed and the put retried; the first live module
        // stored wins.
        while (true) {
            val currentModuleRefForCaching: WeakReference<rj7>? = cache.putIfAbsent(
                key,
                WeakReference<rj7>(runtimeModuleToCache)
            )

            if (currentModuleRefForCaching == null) {
                return runtimeModuleToCache
            }

            // Another thread stored a value first; use it unless it has been cleared
            val runtimeModule = currentModuleRefForCaching.get()
            if (runtimeModule != null) {
                return runtimeModule
            }
            cache.remove(key, currentModuleRefForCaching)
        }
    } finally {
        // Runs on every exit from the put loop, exceptions included.
        key.a(null)
    }
}
