// Stand-in for the Flutter engine's DartExecutor, which no registry serves: with no Dart side, messages go to the handlers set on this side only.
package io.flutter.embedding.engine.dart

import io.flutter.plugin.common.BinaryMessenger

class DartExecutor(val entrypoint: DartEntrypoint) : BinaryMessenger() {
    val binaryMessenger: BinaryMessenger get() = this

    class DartEntrypoint(val pathToBundle: String, val dartEntrypointFunctionName: String)
}
