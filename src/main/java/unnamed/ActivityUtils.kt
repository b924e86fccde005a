package unnamed

import android.app.Activity

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * A null receiver returns false. Otherwise the result is true unless the activity is destroyed
 * or finishing.
 */
fun Activity?.isActivityAlive(): Boolean {
    if (this != null) {
        if (this.isDestroyed)
            return false

        if (!this.isFinishing)
            return true
    }

    return false
}

// Checks an app permission
fun Activity.checkSelfPermission(permission: String): Int = ContextCompat.checkSelfPermission(this, permission)

// Requests app permissions
fun Activity.requestPermissions(permissionsArray: Array<String>, requestCode: Int) = ActivityCompat.requestPermissions(this, permissionsArray, requestCode)
