package com.pritanor.android.smartechappinbox.network.listeners

import androidx.annotation.Keep
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData

@Keep
interface SMTInboxCallback {
    /**
     * Method called when inbox successfully fetch message list from server.
     * @param messages list of SMTInboxMessageData
     */
    fun onInboxSuccess(messages: List<SMTInboxMessageData>)

    /**
     * Method called when fetching the messages is in progress.
     */
    fun onInboxProgress()

    /**
     * Method called when fetching the messages is failed.
     */
    fun onInboxFail()
}
