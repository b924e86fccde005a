/*
 * Builds a MainDispatcher from the list of all factories and exposes a load priority and an
 * optional error hint. Creation may throw reflection exceptions.
 */
package unnamed

import java.lang.reflect.InvocationTargetException

interface DispatcherFactory {
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createDispatcher(allFactories: List<DispatcherFactory>): MainDispatcher

    val loadPriority: Int

    fun hintOnError(): String?
}
