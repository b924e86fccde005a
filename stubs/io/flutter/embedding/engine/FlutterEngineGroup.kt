// Stand-in for the Flutter engine's FlutterEngineGroup, which no registry serves: makes plain engines that run no Dart code.
package io.flutter.embedding.engine

import android.content.Context
import io.flutter.embedding.engine.dart.DartExecutor

class FlutterEngineGroup(context: Context) {
    private val appContext: Context = context.applicationContext ?: context

    fun createAndRunEngine(context: Context, dartEntrypoint: DartExecutor.DartEntrypoint): FlutterEngine =
        FlutterEngine(context, dartEntrypoint)
}
