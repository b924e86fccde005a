// Stand-in for the plug-in registrant that Flutter's tooling generates for an app (no registry serves it): adds the app's Flutter plug-ins to each engine when the engine is made.
package io.flutter.plugins

import io.flutter.embedding.engine.FlutterEngine
import unnamed.CalendarEventPlugin
import unnamed.CameraPlugin2
import unnamed.CoreLibPlugin
import unnamed.EvrevexPlugin
import unnamed.EvrevexServicePlugin
import unnamed.ExternalLinkPlugin
import unnamed.FlutterSocialSharePlugin
import unnamed.VideoCalendarPlugin

object GeneratedPluginRegistrant {
    @JvmStatic
    fun registerWith(flutterEngine: FlutterEngine) {
        flutterEngine.plugins.add(CalendarEventPlugin())
        flutterEngine.plugins.add(CameraPlugin2())
        flutterEngine.plugins.add(CoreLibPlugin())
        flutterEngine.plugins.add(EvrevexPlugin())
        flutterEngine.plugins.add(EvrevexServicePlugin())
        flutterEngine.plugins.add(ExternalLinkPlugin())
        flutterEngine.plugins.add(FlutterSocialSharePlugin())
        flutterEngine.plugins.add(VideoCalendarPlugin())
    }
}
