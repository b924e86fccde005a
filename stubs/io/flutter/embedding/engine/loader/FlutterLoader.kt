// Stand-in for the Flutter engine's FlutterLoader, which no registry serves: no Dart bundle ships with this build.
package io.flutter.embedding.engine.loader

class FlutterLoader {
    // The path the engine would load the compiled Dart code from.
    fun findAppBundlePath(): String = "flutter_assets"
}
