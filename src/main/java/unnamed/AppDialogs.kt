/*
 * Holds shared dialog helpers. styleDialog removes the title bar, blocks cancelling and sets an
 * animation style on a dialog it is given. showExitDialog asks the user to confirm leaving the
 * app.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.view.Window

import com.garlano.R
import com.garlano.common.SendoApp

object AppDialogs {
    fun styleDialog(dialog: Dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.attributes?.windowAnimations = R.style.Animations_Dialog
    }

    fun showExitDialog(activity: Activity) {
        if (!SendoApp.isActivityValid(activity)) return

        AlertDialog.Builder(activity).apply {
            setTitle(activity.getString(R.string.popup_exit_app_title))
            setCancelable(true)
            setMessage(activity.getString(R.string.popup_exit_app_message))
            setPositiveButton(
                activity.getString(R.string.popup_exit_app_agree)
            ) { _, _ ->
                try {
                    // On confirm, this finishes the activity's whole task stack, or only this
                    // activity if that call throws. It then ends the process with exit code 0.
                    activity.finishAffinity()
                } catch (e: Exception) {
                    activity.finish()
                }
                System.exit(0)
            }
            setNegativeButton(activity.getString(R.string.popup_exit_app_cancel)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            create().show()
        }
    }
}
