package unnamed

import android.app.Activity
import android.content.Intent
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import com.garlano.common.SendoApp

class FlutterBridge(activity: Activity, entryPoint: String) {
    companion object {
        /** Receiver of the links meant for the open Flutter page (payment returns); none while no page is open. */
        private var handler: IntentHandler? = null

        fun getHandler(): IntentHandler? = handler

        fun setHandler(value: IntentHandler?) {
            handler = value
        }
    }

    fun interface IntentHandler {
        fun dispatchIntent(intent: Intent)
    }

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
        // The engine's plug-ins that work with the screen (results, permissions) get this activity.
        engine.activityControlSurface.attachToActivity(activity)
        // The channel name must match the one used on the Dart side.
        channel = MethodChannel(engine.dartExecutor.binaryMessenger, "com.garlano.flutter.io/flutter")
    }

    fun destroy() {
        engine.destroy()
        channel.setMethodCallHandler(null)
    }
}
