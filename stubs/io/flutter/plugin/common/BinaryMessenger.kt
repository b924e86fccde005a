// Stand-in for the Flutter engine's BinaryMessenger, which no registry serves: keeps the method handlers of each channel name.
package io.flutter.plugin.common

open class BinaryMessenger {
    private val handlers = HashMap<String, MethodChannel.MethodCallHandler>()

    fun setHandler(channel: String, handler: MethodChannel.MethodCallHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    fun handlerOf(channel: String): MethodChannel.MethodCallHandler? = handlers[channel]

    fun clear() = handlers.clear()
}
