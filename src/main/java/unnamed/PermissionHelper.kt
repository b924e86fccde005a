package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The calendar permissions of the calendar plug-in: checks them, asks for them, and answers the
 * waiting request once the host activity hears the user's choice.
 */
class PermissionHelper private constructor() {
    private var pending: ((Boolean) -> Unit)? = null

    fun checkPermission(context: Context): Boolean = PERMISSIONS.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermission(activity: Activity, callback: (Boolean) -> Unit) {
        pending = callback
        ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        pending?.invoke(granted)
        pending = null
    }

    // A screen that returns with this request code (the system's permission page) answers with what is granted now.
    fun onActivityResult(requestCode: Int, activity: Activity) {
        if (requestCode != REQUEST_CODE) return
        pending?.invoke(checkPermission(activity))
        pending = null
    }

    companion object {
        const val REQUEST_CODE = 9001
        private val PERMISSIONS = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

        val instance by lazy { PermissionHelper() }
    }
}
