// Stand-in for the Flutter engine's EventChannel, which no registry serves: a stream channel whose handler the messenger keeps under the channel's name.
package io.flutter.plugin.common

class EventChannel(private val messenger: BinaryMessenger, val name: String) {
    interface EventSink {
        fun success(event: Any?)
        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)
        fun endOfStream()
    }

    interface StreamHandler {
        fun onListen(arguments: Any?, events: EventSink)
        fun onCancel(arguments: Any?)
    }

    fun setStreamHandler(handler: StreamHandler?) = messenger.setStreamHandler(name, handler)
}
