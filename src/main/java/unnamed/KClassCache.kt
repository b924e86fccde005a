/*
 * Maps a Java class to a cached KotlinClass wrapper, keyed by class name in a persistent map whose
 * value is one weak reference or an array of them. A hit needs the wrapped jClass to equal the
 * argument. Otherwise a new wrapper is made and the field is reassigned with an updated copy.
 */
package unnamed

import java.lang.ref.WeakReference

internal object KClassCache {
    private var K_CLASS_CACHE: HashPMap<String, Any> = HashPMap.empty()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getOrCreateKClass(jClass: Class<T>): KotlinClass<T> {
        var kClass: KotlinClass<T>? = null
        val name = jClass.name
        when (val value = K_CLASS_CACHE.get(name)) {
            null -> {
                kClass = KotlinClass(jClass)
                K_CLASS_CACHE = K_CLASS_CACHE.plus(name, WeakReference(kClass))
            }
            is WeakReference<*> -> {
                // A cleared reference, or a same-named class from another class loader, fails the
                // equality check, so the entry is overwritten with a fresh wrapper.
                kClass = value.get() as KotlinClass<T>?
                if (kClass?.jClass == jClass)
                    return kClass
                kClass = KotlinClass(jClass)
                K_CLASS_CACHE = K_CLASS_CACHE.plus(name, WeakReference(kClass))
            }
            else -> {
                val array = value as Array<WeakReference<KotlinClass<T>>>
                for (kClassRef in array) {
                    kClass = kClassRef.get()
                    if (kClass?.jClass == jClass) {
                        return kClass
                    }
                }
                kClass = KotlinClass(jClass)

                K_CLASS_CACHE = K_CLASS_CACHE.plus(
                    name,
                    array.copyOf(array.size + 1).apply { this[lastIndex] = WeakReference(kClass) })
            }
        }
        return kClass
    }
}
