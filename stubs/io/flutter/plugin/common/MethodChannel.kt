// Stand-in for the Flutter engine's MethodChannel, which no registry serves: a call made on the channel reaches the handler set on it.
package io.flutter.plugin.common

class MethodChannel(private val messenger: BinaryMessenger, val name: String) {
    interface Result {
        fun success(result: Any?)
        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)
        fun notImplemented()
    }

    fun interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    fun setMethodCallHandler(handler: MethodCallHandler?) = messenger.setHandler(name, handler)

    // With no Dart side, a call is answered by this channel's own handler, else not implemented.
    @JvmOverloads
    fun invokeMethod(method: String, arguments: Any?, callback: Result? = null) {
        val handler = messenger.handlerOf(name)
        val result = callback ?: object : Result {
            override fun success(result: Any?) {}
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
            override fun notImplemented() {}
        }
        if (handler == null) result.notImplemented() else handler.onMethodCall(MethodCall(method, arguments), result)
    }
}
