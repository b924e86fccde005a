// Stand-in for the Flutter engine's BinaryMessenger, which no registry serves: keeps the method handlers and the stream handlers of each channel name.
package io.flutter.plugin.common

open class BinaryMessenger {
    private val handlers = HashMap<String, MethodChannel.MethodCallHandler>()
    private val streamHandlers = HashMap<String, EventChannel.StreamHandler>()

    fun setHandler(channel: String, handler: MethodChannel.MethodCallHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    fun handlerOf(channel: String): MethodChannel.MethodCallHandler? = handlers[channel]

    fun setStreamHandler(channel: String, handler: EventChannel.StreamHandler?) {
        if (handler == null) streamHandlers.remove(channel) else streamHandlers[channel] = handler
    }

    // With no Dart side, a listener on this side subscribes to a stream through its handler.
    fun streamHandlerOf(channel: String): EventChannel.StreamHandler? = streamHandlers[channel]

    fun clear() {
        handlers.clear()
        streamHandlers.clear()
    }
}
