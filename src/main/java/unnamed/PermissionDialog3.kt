/*
 * Shows a dialog explaining a needed permission, with a close button and a button that opens this
 * app's system settings page. The dialog is created first so both click handlers can dismiss it,
 * and any view missing from the layout is skipped.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

class PermissionDialog3(
    val context: Context,
    val message: String,
    val buttonText: String = "Cài đặt ngay"
) {
    @SuppressLint("InflateParams")
    fun show() {
        val builder = AlertDialog.Builder(context)
        val dialog = builder.create()

        // Inflated without a parent, which is why the InflateParams lint warning is suppressed.
        val viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_setting_permission, null)
        viewDialog.findViewById<View>(R.id.btnClose)?.run {
            this.setOnClickListener {
                onCloseClick(dialog, it)
            }
        }

        viewDialog.findViewById<TextView>(R.id.tvMessage)?.apply {
            text = message
        }
        viewDialog.findViewById<TextView>(R.id.btnSetting)?.run {
            text = buttonText
            this.setOnClickListener {
                onSettingClick(dialog, this@PermissionDialog3, it)
            }
        }

        dialog.setView(viewDialog)
        dialog.show()
    }



    companion object {
        private fun onCloseClick(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }

        private fun onSettingClick(dialog: AlertDialog, permissionDialog: PermissionDialog3, view: View) {
            dialog.dismiss()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // Required when the context is not an Activity, since starting an activity from
            // another context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // A package URI built from this app's name selects its own details screen.
            val uri = Uri.fromParts("package",permissionDialog.context.packageName, null)
            intent.data = uri
            permissionDialog.context.startActivity(intent)

        }
    }
}
