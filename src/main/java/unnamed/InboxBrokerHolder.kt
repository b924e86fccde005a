package unnamed

import android.content.Context
import com.pritanor.android.module.IMessageBroker

/**
 * Keeps the message broker through which the inbox module publishes its events.
 */
class InboxBrokerHolder private constructor() {
    private var messageBroker: IMessageBroker? = null

    fun setMessageBroker(broker: IMessageBroker) {
        messageBroker = broker
    }

    fun getMessageBroker(): IMessageBroker? = messageBroker

    companion object {
        private val instance = InboxBrokerHolder()

        @JvmStatic
        fun getInstance(context: Context): InboxBrokerHolder? = instance
    }
}
