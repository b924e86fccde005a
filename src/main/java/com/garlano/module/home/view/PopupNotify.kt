/*
 * Builds an alert dialog whose positive button opens this app's notification settings and whose
 * negative button only closes it, and records in shared preferences that the prompt was answered.
 */
package com.garlano.module.home.view

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.garlano.R
import unnamed.SharedPrefsManager

/**
 * Asks the user to turn the app's notifications on. Once dismissed, either way, the home screens
 * do not ask again.
 */
class PopupNotify : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.popup_notify_title)
            .setMessage(R.string.popup_notify_message)
            .setPositiveButton(R.string.popup_notify_enable) { _, _ -> openNotificationSettings() }
            .setNegativeButton(R.string.close, null)
            .create()

    /**
     * Every way out (either button, back, touching outside) ends here, so the flag is written
     * whichever the user picks.
     */
    override fun onDismiss(dialog: DialogInterface) {
        SharedPrefsManager.getInstance().putBoolean("is_show_popup_notify_enable", true)
        super.onDismiss(dialog)
    }

    private fun openNotificationSettings() {
        // EXTRA_APP_PACKAGE picks which app's settings page opens; requireContext throws if the
        // fragment is no longer attached.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        startActivity(intent)
    }

    companion object {
        /**
         * The dialog takes no arguments, so the factory only constructs it.
         */
        @JvmStatic
        fun newInstance(): PopupNotify = PopupNotify()
    }
}
