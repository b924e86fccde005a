/*
 * Keeps two concurrent maps: definitions keyed by the string form of each holder's b(), and
 * instances keyed by each scope's g(). registerModule passes every holder from a module's c() to
 * addDefinition, which merges into an existing definition or creates a new one. clearAll calls b()
 * on every stored instance before emptying both maps, and storeInstance and removeInstance add and
 * drop single entries.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class ModuleRegistry {

    val definitions = ConcurrentHashMap<String, qq7>()
    val instances: ConcurrentHashMap<String, mq7> = ConcurrentHashMap()

    fun clearAll() {
        instances.values.forEach { scope -> scope.b() }
        definitions.clear()
        instances.clear()
    }

    // Record definitions
    fun registerModule(modules: qy4) {
        modules.c().forEach { scopeHolder -> addDefinition(scopeHolder) }
    }

    private fun addDefinition(definitionHolder: uq7) {
        // On a repeated key, the holder's a() entries are added to the existing definition's a()
        // instead of replacing it.
        val definition = definitions[definitionHolder.b().toString()]
        definition?.apply {
            a().addAll(definitionHolder.a())
        } ?: kotlin.run {
            definitions[definitionHolder.b().toString()] =
                qq7.c.a(definitionHolder)
        }
    }

    fun getDefinitions(): Collection<qq7> {
        return definitions.values
    }

    // Register instances
    fun storeInstance(scope: mq7) {
        instances[scope.g()] = scope
    }

    // Unregister instances
    fun removeInstance(scopeId: String) {
        instances.remove(scopeId)
    }

    fun registerModules(modules: Iterable<qy4>) {
        modules.onEach {
            registerModule(it)
        }
    }


    fun registerInstance(instance: y54) {
        storeInstance(instance.e())
    }

}
