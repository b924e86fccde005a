/*
 * Registers a method channel named "flutter_jailbreak_detection" on the messenger and makes a new
 * fl2, given the context, its call handler.
 */
package unnamed

import android.content.Context
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

object JailbreakChannelRegistrar {
    fun register(messenger: BinaryMessenger, context: Context) {
        val channel = MethodChannel(messenger, "flutter_jailbreak_detection")
        fl2().apply {
            c(context)
            channel.setMethodCallHandler(this)
        }
    }
}
