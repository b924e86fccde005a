package com.garlano.common.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.garlano.R
import unnamed.AppPreferences

/**
 * Explains a permission the user refused for good and offers the app's settings page, where it
 * can still be granted. Shown once per key: showing it sets the key's flag.
 */
class DialogPermissionCamera(
    private val activity: Activity,
    private val messageResId: Int,
    private val key: String
) {

    fun show() {
        if (activity.isFinishing) return
        AppPreferences.instance[key] = true
        AlertDialog.Builder(activity)
            .setMessage(messageResId)
            .setPositiveButton(R.string.open_settings) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                activity.startActivity(intent)
            }
            .setNegativeButton(R.string.close, null)
            .show()
    }
}
