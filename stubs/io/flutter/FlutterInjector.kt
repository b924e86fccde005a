// Stand-in for the Flutter engine's FlutterInjector, which no registry serves: hands out the loader that finds the app bundle.
package io.flutter

import io.flutter.embedding.engine.loader.FlutterLoader

class FlutterInjector private constructor() {
    private val loader = FlutterLoader()

    fun flutterLoader(): FlutterLoader = loader

    companion object {
        private val INSTANCE = FlutterInjector()

        @JvmStatic
        fun instance(): FlutterInjector = INSTANCE
    }
}
