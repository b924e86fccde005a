// Stand-in for the Flutter engine's FlutterEngine, which no registry serves: holds the executor whose channels carry the app's messages, and registers the app's plug-ins when it is made.
package io.flutter.embedding.engine

import android.content.Context
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.embedding.engine.plugins.PluginRegistry
import io.flutter.embedding.engine.renderer.FlutterRenderer
import io.flutter.plugins.GeneratedPluginRegistrant

class FlutterEngine(context: Context, entrypoint: DartExecutor.DartEntrypoint) {
    val dartExecutor: DartExecutor = DartExecutor(entrypoint)

    val renderer: FlutterRenderer = FlutterRenderer()

    val plugins: PluginRegistry = PluginRegistry(context, this)

    // The host screen attaches its activity here; one registry holds the plug-ins and the attached activity.
    val activityControlSurface: PluginRegistry get() = plugins

    init {
        GeneratedPluginRegistrant.registerWith(this)
    }

    fun destroy() {
        plugins.removeAll()
        dartExecutor.binaryMessenger.clear()
    }
}
