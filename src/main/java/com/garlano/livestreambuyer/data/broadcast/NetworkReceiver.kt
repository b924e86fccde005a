/*
 * Passes each received broadcast to one listener as a fresh connectivity check; the intent's
 * content is not read.
 */
package com.garlano.livestreambuyer.data.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.NetworkUtils

/**
 * Hears connectivity broadcasts and tells its listener whether the device is online now.
 */
class NetworkReceiver : BroadcastReceiver() {

    interface OnNetworkChangeListener {
        fun onNetworkChanged(isConnected: Boolean)
    }

    private var listener: OnNetworkChangeListener? = null

    fun setOnNetworkChangeListener(listener: OnNetworkChangeListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // With no listener set, or after it is set to null, broadcasts are dropped.
        listener?.onNetworkChanged(NetworkUtils.isConnected(context))
    }
}
