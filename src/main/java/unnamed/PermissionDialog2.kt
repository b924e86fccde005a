/*
 * Shows a custom alert explaining that a permission is needed, with a close button and a button
 * that opens this app's system settings page.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/**
 * button falls back to a fixed label when callers pass none.
 */
class PermissionDialog2(private val context: Context, private val message: String, private val button: String = "Cài đặt ngay") {

    fun show() {
        val builder = AlertDialog.Builder(context)
        // The dialog is created before its view so that both click handlers can capture and
        // dismiss it.
        val dialog = builder.create()

        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_setting_permission, null)

        // Find views
        val btnClose = dialogView.findViewById<View>(R.id.btnClose)
        // Safe calls let the layout leave out any of these views without crashing.
        btnClose?.setOnClickListener { onCloseClick(dialog) }

        val tvMessage = dialogView.findViewById<TextView>(R.id.tvMessage)
        tvMessage?.text = message

        val btnSetting = dialogView.findViewById<TextView>(R.id.btnSetting)
        btnSetting?.text = button
        btnSetting?.setOnClickListener { onSettingsClick(dialog) }


        // Set view
        dialog.setView(dialogView)
        dialog.show()
    }

    private fun onCloseClick(dialog: AlertDialog) {
        dialog.dismiss()
    }

    private fun onSettingsClick(dialog: AlertDialog) {
        dialog.dismiss()

        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // NEW_TASK lets the settings screen start even when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Builds a package URI naming this app, so Settings opens this app's details page.
        val uri: Uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }
}
