/*
 * Helpers that build and show platform alert, confirm and progress dialogs for an activity. The
 * show methods first check the activity through ActivityUtils.isActivityValid and do nothing, or
 * return null, when that check fails. Button clicks go to small private handlers: one runs a
 * caller callback, one dismisses, and one ends the app. showConfirm resolves a message resource
 * and then delegates to showConfirmDialog, while dismiss and applyDialogStyle work on dialogs made
 * elsewhere.
 */
package unnamed

import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Build
import android.view.Window

object DialogUtils {

    fun showDialog(activity: Activity?, title: String?, message: String?, callback: ActionCallback?) {
        if (!ActivityUtils.isActivityValid(activity)) {
            return
        }
        val dialogBuilder = AlertDialog.Builder(activity)
        dialogBuilder.setTitle(title)
        dialogBuilder.setCancelable(true)
        dialogBuilder.setMessage(message)
        // The callback runs on the OK click, and the platform closes the dialog after a button
        // click, so the callback does not need to dismiss it.
        dialogBuilder.setPositiveButton(
                activity?.getString(R.string.ef_ok)
        ) { dialog, which -> invokeCallback(callback, dialog, which) }
        val dialog = dialogBuilder.create()
        dialog.show()
    }

    /**
     * The dialog and which arguments are not used, so a null callback makes the click only close
     * the dialog.
     */
    private fun invokeCallback(callback: ActionCallback?, dialog: DialogInterface, which: Int) {
        callback?.onAction()
    }


    /**
     * finishAffinity, used when the user agrees, needs API 16, which is what this annotation
     * declares.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    fun showExitDialog(activity: Activity) {
        if (!ActivityUtils.isActivityValid(activity)) {
            return
        }
        val dialogBuilder = AlertDialog.Builder(activity)
        dialogBuilder.setTitle(
                activity.getString(R.string.popup_exit_app_title)
        )
        dialogBuilder.setCancelable(true)
        dialogBuilder.setMessage(
                activity.getString(R.string.popup_exit_app_message)
        )
        // Agreeing ends the app through exitApp, while cancel only dismisses the dialog.
        dialogBuilder.setPositiveButton(
                activity.getString(R.string.popup_exit_app_agree)) { dialog, which ->
            exitApp(activity, dialog, which)
        }
        dialogBuilder.setNegativeButton(
                activity.getString(R.string.popup_exit_app_cancel)
        ) { dialog, which -> dismissDialog(dialog, which) }
        val dialog = dialogBuilder.create()
        dialog.show()
    }



    /**
     * Shows a progress dialog, or returns null when the activity can no longer show one.
     */
    @JvmStatic
    fun showProgressDialog(activity: Activity?, title: String?, message: String?, indeterminate: Boolean, cancelable: Boolean): ProgressDialog? {
        if (!ActivityUtils.isActivityValid(activity)) {
            return null
        }
        return ProgressDialog.show(activity, title, message, indeterminate, cancelable)
    }

    /**
     * A confirm dialog with a positive and a negative button; a null listener just closes it.
     */
    @JvmStatic
    fun showConfirmDialog(activity: Activity?, title: Int, message: String?, cancelable: Boolean,
                          positiveText: Int, positive: DialogInterface.OnClickListener?,
                          negativeText: Int, negative: DialogInterface.OnClickListener?): Dialog? {
        if (!ActivityUtils.isActivityValid(activity)) {
            return null
        }
        val dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positiveText, positive)
            .setNegativeButton(negativeText, negative)
            .create()
        dialog.show()
        return dialog
    }

    @JvmStatic
    fun showConfirm(activity: Activity?, title: Int, message: Int, cancelable: Boolean,
                    positiveText: Int, positive: DialogInterface.OnClickListener?,
                    negativeText: Int, negative: DialogInterface.OnClickListener?): Dialog? {
        // The null check comes before getString, which needs an activity to resolve the message
        // resource id.
        if (activity == null) {
            return null
        }
        return showConfirmDialog(activity, title, activity.getString(message), cancelable, positiveText, positive, negativeText, negative)
    }

    // Accepts null and dialogs already closed, so callers can dismiss whatever they hold.
    @JvmStatic
    fun dismiss(dialog: Dialog?) {
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Call this before the dialog shows, because requestWindowFeature only works before content is
     * added. The dialog becomes non-cancelable and gets the Animations_Dialog window animation
     * style.
     */
    fun applyDialogStyle(dialog: Dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val window = dialog.window
        if (window != null) {
            val fullScreenLayoutParams = window.attributes
            fullScreenLayoutParams?.windowAnimations = R.style.Animations_Dialog
        }
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * finishAffinity closes this activity and those below it in the same task, and if it throws,
     * only this activity finishes. System.exit then ends the process either way, so nothing after
     * it runs.
     */
    private fun exitApp(activity: Activity, dialog: DialogInterface, which: Int) {
        try {
            activity.finishAffinity()
        } catch (e: Exception) {
            activity.finish()
        }
        System.exit(0)
    }
}
