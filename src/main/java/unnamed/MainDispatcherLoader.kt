/*
 * Builds the main coroutine dispatcher once, when this object is first used. It gathers
 * MainDispatcherFactory implementations, by default through FastServiceLoader or else through
 * java.util.ServiceLoader.
 */
package unnamed

import java.util.ServiceLoader

internal object MainDispatcherLoader {
    private val FAST_SERVICE_LOADER_ENABLED: Boolean = systemProp("kotlinx.coroutines.fast.service.loader", true)
    @JvmField
    val dispatcher: MainCoroutineDispatcher = loadDispatcher()

    private fun loadDispatcher(): MainCoroutineDispatcher {
        return try {
            val factories = if (FAST_SERVICE_LOADER_ENABLED) {
                FastServiceLoader.loadMainDispatcherFactory()
            } else {
                ServiceLoader.load(MainDispatcherFactory::class.java, MainDispatcherFactory::class.java.classLoader).iterator().asSequence().toList()
            }
            // Highest-priority factory wins; without one a placeholder dispatcher is used
            factories.maxByOrNull { it.loadPriority }?.tryCreateDispatcher(factories)
                ?: createMissingDispatcher()
        } catch (e: Throwable) {
            // A failure while loading or creating is passed to createMissingDispatcher, so
            // initialization does not throw.
            createMissingDispatcher(e)
        }
    }
}
