// Stand-in for the Smartech app-inbox SDK's manager, which no registry serves: reads and marks the
// messages kept on the device; with no inbox server here, fetching brings nothing new.
package inbox.sdk.internal.core

import android.content.Context
import com.pritanor.android.smartechappinbox.network.model.SMTInboxCategory
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData
import com.pritanor.android.smartechappinbox.utility.SMTAppInboxMessageType
import com.pritanor.android.smartechappinbox.utility.SMTAppInboxRequestBuilder
import unnamed.InboxMessageStore
import java.lang.ref.WeakReference

class InboxManager private constructor(val context: Context) {
    private val store get() = InboxMessageStore.getInstance(WeakReference(context))

    fun initialize() {}

    fun getCategoryList(): ArrayList<SMTInboxCategory> {
        val names = store.getMessagesByType(SMTAppInboxMessageType.INBOX_MESSAGE.value)
            .map { it.smtPayload.appInboxCategory }.filter { it.isNotEmpty() }.distinct()
        return ArrayList(names.mapIndexed { position, name -> SMTInboxCategory(name, false, position) })
    }

    fun getMessages(type: SMTAppInboxMessageType): ArrayList<SMTInboxMessageData> = store.getMessagesByType(type.value)

    fun updateMessageStatus(status: Int, message: SMTInboxMessageData, deeplinkPath: String) {
        store.updateStatus(message.smtPayload.trid, status)
    }

    fun fetchMessages(request: SMTAppInboxRequestBuilder) {}

    companion object {
        @Volatile
        private var instance: InboxManager? = null

        @JvmStatic
        fun getInstance(context: Context): InboxManager = instance ?: synchronized(this) {
            instance ?: InboxManager(context.applicationContext ?: context).also { instance = it }
        }
    }
}
