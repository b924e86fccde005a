// Stand-in for the Flutter engine's MethodCall, which no registry serves: a method name and its arguments.
package io.flutter.plugin.common

open class MethodCall(@JvmField val method: String, @JvmField val arguments: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun <T> argument(key: String): T? = (arguments as? Map<*, *>)?.get(key) as T?

    @Suppress("UNCHECKED_CAST")
    fun <T> arguments(): T? = arguments as T?
}
