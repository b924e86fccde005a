/*
 * Checks and requests the write-external-storage permission for an activity, and reports the
 * result to a PermissionCallback through Flutter's permission-result hook. Reading isGranted
 * either returns true at once, or sends a system request and returns false. The answer then
 * arrives in onRequestPermissionsResult, which calls the listener only for this helper's request
 * code. A listener must be set before that result arrives, or the outcome goes unreported.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import io.flutter.plugin.common.PluginRegistry

class StoragePermissionHelper(private val activity: Activity) : PluginRegistry.RequestPermissionsResultListener {
    /**
     * This code marks the requests this helper sends. Results carrying any other code return
     * false, so other listeners can handle them.
     */
    private val requestCode = 2578166
    private var listener: PermissionCallback? = null
    val isGranted: Boolean
        get() {
            val permissions = arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // Check if permission is granted
            if (hasPermissions(permissions)) {
                return true
            }
            // Permission not granted, request it
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
            return false
        }

    /**
     * Stops at the first permission that is not granted. An empty array returns true.
     */
    fun hasPermissions(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    // Handle permission result
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        // Check if permission is granted
        if (hasPermissions(permissions)) {
            if (requestCode == this.requestCode) {
                // Reading isGranted checks the storage permission again. If it is still missing,
                // that read sends a new request before onDenied runs.
                if (isGranted) {
                    listener?.onGranted()
                } else {
                    listener?.onDenied()
                }
                // Returning true marks the result as handled by this listener.
                return true
            }
            return false
        } else {
            // An ungranted permission reports denied only for this helper's request code.
            if (requestCode == this.requestCode) {
                listener?.onDenied()
            }
            return false
        }
    }

    interface PermissionCallback {
        fun onDenied()
        fun onGranted()
    }

    fun setListener(listener: PermissionCallback?) {
        // Replaces any earlier callback. Passing null clears it, so later results reach no one.
        this.listener = listener ?: null
    }
}
