package unnamed

import android.os.Build
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class CoreLibPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
    /// The MethodChannel used for the communication between Flutter and native Android.
    ///
    /// It registers this plugin when attached to the Flutter Engine and unregisters it
    /// when detached.
    lateinit var channel: MethodChannel

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        // The channel name must match the one used on the Dart side, or calls never arrive here.
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "core_lib")
        channel.setMethodCallHandler(this)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "getPlatformVersion") {
            result.success("Android ${Build.VERSION.RELEASE}")
        } else {
            // Any other method name reports notImplemented, which Flutter surfaces to Dart as a
            // MissingPluginException.
            result.notImplemented()
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // channel is lateinit, so detaching before onAttachedToEngine throws
        // UninitializedPropertyAccessException.
        channel.setMethodCallHandler(null)
    }
}
