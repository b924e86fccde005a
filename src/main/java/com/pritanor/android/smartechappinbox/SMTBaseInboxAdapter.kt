/*
 * Plugs the app inbox into the module system. The module init stores the broker and context, then
 * hands the broker to the InboxBrokerHolder for that context. The second init overload instead
 * passes inbox data to SmartechAppInbox. The module subscribes to no events and reports every
 * event as handled.
 */
package com.pritanor.android.smartechappinbox

import android.content.Context
import android.util.Log
import com.pritanor.android.inbox.SMTAppInboxData
import com.pritanor.android.module.IMessageBroker
import com.pritanor.android.module.SMTModule
import com.pritanor.android.module.SMTModuleInitializationData
import com.pritanor.android.smartechbase.communication.SMTAppInboxInterface
import unnamed.InboxBrokerHolder
import java.lang.ref.WeakReference

class SMTBaseInboxAdapter : SMTModule(), SMTAppInboxInterface {

    private val logTag: String

    var smtMessageBroker: IMessageBroker? = null
    private var context: Context? = null

    init {
        this.logTag = SMTBaseInboxAdapter::class.java.simpleName
    }

    override fun getCode(): String? {
        return ""
    }

    override fun init(
        smtModuleInitializationData: SMTModuleInitializationData?,
        messageBroker: IMessageBroker?
    ) {
        super.init(smtModuleInitializationData, messageBroker)
        Log.i(logTag, "Initialization of SmartechAppInbox.")

        smtMessageBroker = messageBroker
        context = smtModuleInitializationData?.context
        // If either the context or the broker is missing, setup stops here and the holder never
        // gets a broker. Both fields still keep the values passed in, including null.
        if (context == null || smtMessageBroker == null)
            return

        val instance = InboxBrokerHolder.getInstance(context!!)
        instance!!.setMessageBroker(smtMessageBroker!!)
    }

    override fun getSubscribingEvents(): Array<String?>? {
        // An empty array, so the module subscribes to nothing.
        return arrayOfNulls(0)
    }

    override fun getPublishingEvents(): Array<String?>? {
        return publishingEvents
    }

    override fun handleEventData(event: String?, data: Any?): Boolean {
        // Returns true for every event without reading the event or its data.
        return true
    }

    override fun init(context: Context, smtAppInboxData: SMTAppInboxData) {
        // This overload is separate from the module init above: it reaches SmartechAppInbox
        // through a weak reference to the given context and never touches smtMessageBroker.
        SmartechAppInbox.getInstance(WeakReference(context)).initAppInboxSDK(context, smtAppInboxData)
    }
}
