// Stand-in for the Flutter engine's plug-in registry, which no registry serves: the plug-ins an engine holds, attached to the engine when added and to its activity while one is attached.
package io.flutter.embedding.engine.plugins

import android.app.Activity
import android.content.Context
import android.content.Intent
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding

class PluginRegistry(context: Context, engine: FlutterEngine) {
    private val pluginBinding = FlutterPlugin.FlutterPluginBinding(
        context.applicationContext ?: context, engine, engine.dartExecutor.binaryMessenger, engine.renderer
    )
    private val plugins = LinkedHashMap<Class<out FlutterPlugin>, FlutterPlugin>()
    private var activityBinding: ActivityPluginBinding? = null

    // A plug-in class is added once; it is attached to the engine and, if one is attached, to the activity.
    fun add(plugin: FlutterPlugin) {
        if (plugins.containsKey(plugin.javaClass)) return
        plugins[plugin.javaClass] = plugin
        plugin.onAttachedToEngine(pluginBinding)
        activityBinding?.let { (plugin as? ActivityAware)?.onAttachedToActivity(it) }
    }

    fun get(pluginClass: Class<out FlutterPlugin>): FlutterPlugin? = plugins[pluginClass]

    fun removeAll() {
        detachFromActivity()
        plugins.values.forEach { it.onDetachedFromEngine(pluginBinding) }
        plugins.clear()
    }

    // The host screen attaches itself; the activity-aware plug-ins get it with the listeners they add.
    fun attachToActivity(activity: Activity) {
        detachFromActivity()
        val binding = ActivityPluginBinding(activity)
        activityBinding = binding
        plugins.values.forEach { (it as? ActivityAware)?.onAttachedToActivity(binding) }
    }

    fun detachFromActivity() {
        activityBinding ?: return
        activityBinding = null
        plugins.values.forEach { (it as? ActivityAware)?.onDetachedFromActivity() }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        activityBinding?.onActivityResult(requestCode, resultCode, data) ?: false

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean =
        activityBinding?.onRequestPermissionsResult(requestCode, permissions, grantResults) ?: false
}
