/*
 * Receives inbox results through the SMTInboxCallback listener and only logs them; failures and
 * progress updates are ignored.
 */
package com.garlano.notification.notify

import android.util.Log
import com.pritanor.android.smartechappinbox.network.listeners.SMTInboxCallback
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData
import com.garlano.notification.notify.model.NetcoreNotify

class NetcoreInboxCallback : SMTInboxCallback {
    override fun onInboxSuccess(inboxList: List<SMTInboxMessageData>) {
        // Logs only the size of the converted list, so an empty inbox logs 0.
        Log.i("InboxDebug",NetcoreNotify.inboxConverter.convert(inboxList).size.toString())
    }

    override fun onInboxFail() {
    }

    override fun onInboxProgress() {
    }
}
