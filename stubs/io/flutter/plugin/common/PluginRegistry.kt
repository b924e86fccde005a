// Stand-in for the Flutter engine's PluginRegistry, which no registry serves: the listener through which a plug-in hears the results of the activities it starts.
package io.flutter.plugin.common

import android.content.Intent

interface PluginRegistry {
    fun interface ActivityResultListener {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
    }
}
