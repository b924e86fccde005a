package unnamed

import android.app.Activity
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import com.garlano.common.SendoApp

class FlutterBridge(activity: Activity, entryPoint: String) {
    companion object {}

    val engine: FlutterEngine

    val channel: MethodChannel

    init {
        // This throws ClassCastException unless the application is a SendoApp.
        val app = activity.applicationContext as SendoApp
        val dartEntryPoint = DartExecutor.DartEntrypoint(
            FlutterInjector.instance().flutterLoader().findAppBundlePath(),
            entryPoint
        )
        // Each bridge creates its own engine running entryPoint from the app bundle.
        engine = app.engines.createAndRunEngine(activity, dartEntryPoint)
        // The channel name must match the one used on the Dart side.
        channel = MethodChannel(engine.dartExecutor.binaryMessenger, "com.garlano.flutter.io/flutter")
    }

    fun destroy() {
        engine.destroy()
        channel.setMethodCallHandler(null)
    }
}
