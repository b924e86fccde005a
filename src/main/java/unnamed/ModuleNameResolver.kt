/*
 * Finds the Java module name of a continuation's class through reflection. It looks up the three
 * reflective methods once and caches them, or caches an empty marker if the lookup fails.
 */
package unnamed

import java.lang.reflect.Method

internal class ModuleNameResolver {

    private class ModuleMethods(
        val getModuleMethod: Method?,
        val getDescriptorMethod: Method?,
        val nameMethod: Method?,
    )

    private var cache: ModuleMethods? = null

    private fun lookupMethods(continuation: BaseContinuationImpl): ModuleMethods = try {
        ModuleMethods(
            Class::class.java.getDeclaredMethod("getModule"),
            continuation.javaClass.classLoader!!.loadClass("java.lang.Module").getDeclaredMethod("getDescriptor"),
            continuation.javaClass.classLoader!!.loadClass("java.lang.module.ModuleDescriptor").getDeclaredMethod("name"),
        ).also {
            cache = it
        }
    } catch (t: Exception) {
        NONE.also {
            cache = it
        }
    }

    fun getModuleName(continuation: BaseContinuationImpl): String? {
        val methods = cache ?: lookupMethods(continuation)
        if (methods === NONE) return null
        val module = methods.getModuleMethod?.invoke(continuation.javaClass) ?: return null
        // Unnamed modules have no descriptor, so the result is null for them.
        val descriptor = methods.getDescriptorMethod?.invoke(module) ?: return null
        val name = methods.nameMethod?.invoke(descriptor)

        return name as? String
    }

    companion object {
        val instance = ModuleNameResolver()

        private val NONE = ModuleMethods(null, null, null)
    }
}
