package unnamed

import android.content.Context
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The app-inbox messages kept on the device, each with its status: 1 new, 2 viewed, 3 clicked,
 * 4 dismissed. A status only moves forward, so a clicked message never turns back to viewed.
 */
class InboxMessageStore private constructor() {
    private val messages = LinkedHashMap<String, SMTInboxMessageData>()
    private val statuses = HashMap<String, Int>()

    @Synchronized
    fun save(received: List<SMTInboxMessageData>) {
        for (message in received) {
            val trid = message.smtPayload.trid
            messages[trid] = message
            if (!statuses.containsKey(trid)) statuses[trid] = 1
        }
    }

    @Synchronized
    fun updateStatus(trid: String, status: Int) {
        val current = statuses[trid] ?: return
        if (status > current) statuses[trid] = status
    }

    @Synchronized
    fun getMessageById(trId: String): SMTInboxMessageData? = messages[trId]

    /**
     * Type 2 gives every message still shown, 3 the read ones (viewed or clicked), 4 the unread
     * ones; dismissed messages are never given. Newest first.
     */
    @Synchronized
    fun getMessagesByType(type: Int): ArrayList<SMTInboxMessageData> {
        val result = ArrayList<SMTInboxMessageData>()
        for ((trid, message) in messages) {
            val status = statuses[trid] ?: 1
            if (status == 4) continue
            val matches = when (type) {
                3 -> status == 2 || status == 3
                4 -> status == 1
                else -> true
            }
            if (matches) result.add(message)
        }
        result.sortByDescending { it.smtPayload.timestamp }
        return result
    }

    fun getMessageCount(type: Int): Int = getMessagesByType(type).size

    /**
     * Dismisses every message whose time to live (epoch milliseconds or a date) has passed. A
     * message without a readable ttl never expires.
     */
    @Synchronized
    fun dismissExpiredMessages() {
        val now = System.currentTimeMillis()
        for ((trid, message) in messages) {
            val expiry = parseTtl(message.smtPayload.ttl) ?: continue
            if (expiry < now) statuses[trid] = 4
        }
    }

    private fun parseTtl(ttl: String): Long? {
        if (ttl.isBlank()) return null
        ttl.toLongOrNull()?.let { return it }
        for (pattern in arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd HH:mm:ss")) {
            try {
                val format = SimpleDateFormat(pattern, Locale.US)
                format.timeZone = TimeZone.getTimeZone("UTC")
                return format.parse(ttl)?.time
            } catch (e: ParseException) {
            }
        }
        return null
    }

    companion object {
        private val instance = InboxMessageStore()

        @JvmStatic
        fun getInstance(context: WeakReference<Context>?): InboxMessageStore = instance
    }
}
