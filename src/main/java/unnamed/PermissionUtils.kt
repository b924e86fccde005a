package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Storage and camera permissions of the rating screens. checkPermission asks for storage access
 * when it is missing (request code 10002, answered in the activity's onRequestPermissionsResult);
 * once the user has refused, showPermissionDeniedDialog explains why and leads to the app's
 * settings.
 */
object PermissionUtils {
    const val REQUEST_STORAGE = 10002

    enum class PermissionType(val permission: String) {
        WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        CAMERA(Manifest.permission.CAMERA)
    }

    fun checkPermission(activity: Activity): Boolean {
        val permission = PermissionType.WRITE_EXTERNAL_STORAGE.permission
        if (ContextCompat.checkSelfPermission(activity, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return true
        }
        ActivityCompat.requestPermissions(activity, arrayOf(permission), REQUEST_STORAGE)
        return false
    }

    fun showPermissionDeniedDialog(context: Context, @StringRes message: Int, type: PermissionType) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // The permission (type) can only be granted again from the app's settings page.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
