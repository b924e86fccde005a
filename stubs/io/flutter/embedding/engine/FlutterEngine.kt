// Stand-in for the Flutter engine's FlutterEngine, which no registry serves: holds the executor whose channels carry the app's messages.
package io.flutter.embedding.engine

import android.content.Context
import io.flutter.embedding.engine.dart.DartExecutor

class FlutterEngine(context: Context, entrypoint: DartExecutor.DartEntrypoint) {
    val dartExecutor: DartExecutor = DartExecutor(entrypoint)

    fun destroy() {
        dartExecutor.binaryMessenger.clear()
    }
}
