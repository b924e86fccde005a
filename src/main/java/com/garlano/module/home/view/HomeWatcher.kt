/*
 * Registers a receiver on the given context for close-system-dialogs broadcasts and forwards only
 * the home-key ones; the receiver field both marks that watching is on and holds what stopWatch
 * must unregister.
 */
package com.garlano.module.home.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Tells its listener when the user presses the device's home key, read from the system's
 * close-system-dialogs broadcast (reason "homekey"). It listens only between startWatch and
 * stopWatch.
 */
class HomeWatcher(private val context: Context) {

    interface Listener {
        fun onHomePressed()
    }

    private var listener: Listener? = null

    private var receiver: BroadcastReceiver? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun startWatch() {
        // A second startWatch while watching returns here, so at most one receiver is registered.
        if (receiver != null) return
        val homeKeyReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                if (intent?.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS &&
                    intent.getStringExtra("reason") == "homekey"
                ) {
                    // The listener is read at delivery time, so setListener may swap or clear it
                    // while watching.
                    listener?.onHomePressed()
                }
            }
        }
        receiver = homeKeyReceiver
        context.registerReceiver(homeKeyReceiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    }

    fun stopWatch() {
        receiver?.let {
            try {
                // If the receiver is no longer registered, the exception is swallowed; receiver is
                // cleared either way so startWatch can register again.
                context.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
            }
        }
        receiver = null
    }
}
