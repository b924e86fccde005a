// Stand-in for the Flutter engine's ActivityPluginBinding, which no registry serves: the attached activity and the result listeners the plug-ins add to it.
package io.flutter.embedding.engine.plugins.activity

import android.app.Activity
import android.content.Intent
import io.flutter.plugin.common.PluginRegistry

class ActivityPluginBinding(val activity: Activity) {
    private val activityResultListeners = LinkedHashSet<PluginRegistry.ActivityResultListener>()
    private val permissionsResultListeners = LinkedHashSet<PluginRegistry.RequestPermissionsResultListener>()

    fun addActivityResultListener(listener: PluginRegistry.ActivityResultListener) {
        activityResultListeners.add(listener)
    }

    fun removeActivityResultListener(listener: PluginRegistry.ActivityResultListener) {
        activityResultListeners.remove(listener)
    }

    fun addRequestPermissionsResultListener(listener: PluginRegistry.RequestPermissionsResultListener) {
        permissionsResultListeners.add(listener)
    }

    fun removeRequestPermissionsResultListener(listener: PluginRegistry.RequestPermissionsResultListener) {
        permissionsResultListeners.remove(listener)
    }

    // Every listener hears the result; it counts as handled if one of them handles it.
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        activityResultListeners.toList().fold(false) { handled, it -> it.onActivityResult(requestCode, resultCode, data) || handled }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean =
        permissionsResultListeners.toList().fold(false) { handled, it -> it.onRequestPermissionsResult(requestCode, permissions, grantResults) || handled }
}
