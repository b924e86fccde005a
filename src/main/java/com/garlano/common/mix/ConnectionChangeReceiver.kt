/*
 * Handles connectivity broadcasts. When any network is connected, it logs, starts the chat client
 * connection and, if no app config is stored, starts an async config load. Otherwise it may show a
 * no-internet toast and logs the loss.
 */
package com.garlano.common.mix

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.garlano.R
import com.garlano.common.SendoApp
import java.lang.ref.WeakReference
import unnamed.AppPreferences
import unnamed.ChatXmppClient
import unnamed.ConnectivityHelper
import unnamed.Logger4

/**
 * Check network connection
 */
class ConnectionChangeReceiver : BroadcastReceiver() {

    companion object {
        private const val LOG_TAG = "ConnectionChangeReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // check network connection
        if (ConnectivityHelper.isAnyNetworkConnected(context)) {
            Logger4.logInfo(LOG_TAG, "Has network connection")
            ChatXmppClient.connect(WeakReference(context))
            // check app config not exist
            if ("" == AppPreferences.instance.getString("APP_CONFIG")) {
                Logger4.logVerbose("dev_user", "ConnectionChangeReceiver")
                SendoApp.instance.loadAppConfigAsync()
            }
        } else {
            // Any exception from the flag check or the toast is swallowed, so the no-network log
            // below still runs and the receiver does not crash.
            try {
                if (SendoApp.instance.noInternetToast) {
                    Toast.makeText(context, context.getString(R.string.not_connect_internet), Toast.LENGTH_SHORT).show()
                }
            } catch (ignored: Exception){}
            Logger4.logInfo(LOG_TAG, "No network connection")
        }
    }
}
