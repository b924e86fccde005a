package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Offers the new version with its notes; "update" opens the store page. A forced update cannot be
 * put off: the dialog has no "later" and cannot be cancelled.
 */
class UpdateDialog(
    private val activity: Activity,
    private val version: String,
    private val versionNote: String,
    private val isForceUpdate: Boolean
) {
    private var dialog: AlertDialog? = null

    fun show() {
        if (activity.isFinishing || dialog?.isShowing == true) return
        val builder = AlertDialog.Builder(activity)
            .setTitle(version)
            .setMessage(versionNote)
            .setCancelable(!isForceUpdate)
            .setPositiveButton(android.R.string.ok) { _, _ -> StorePage.open(activity) }
        if (!isForceUpdate) builder.setNegativeButton(android.R.string.cancel, null)
        dialog = builder.show()
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun dismiss() {
        dialog?.dismiss()
    }
}
