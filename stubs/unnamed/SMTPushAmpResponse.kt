// Stand-in for the Smartech message SDK's push-amp reply, which no registry serves: whether the poll
// stays on and how often, the pushes to show now and the ones to schedule (each a push payload).
package unnamed

import org.json.JSONArray
import org.json.JSONObject

class SMTPushAmpResponse(httpCode: Int, body: String?) : NetworkResponse(httpCode, body) {

    class PushAmpData(
        val paEnabled: Boolean?,
        val paInterval: Int?,
        val notifications: ArrayList<String>?,
        val scheduledNotifications: ArrayList<String>?
    ) {
        override fun toString() = "PushAmpData(paEnabled=$paEnabled, paInterval=$paInterval, " +
            "notifications=${notifications?.size}, scheduledNotifications=${scheduledNotifications?.size})"
    }

    /** The body's `pushAmpData` object; null when the body has none. */
    val pushAmpData: PushAmpData? = body?.let { JSONObject(it).optJSONObject("pushAmpData") }?.let { data ->
        PushAmpData(
            paEnabled = if (data.has("paEnabled")) data.getBoolean("paEnabled") else null,
            paInterval = if (data.has("paInterval")) data.getInt("paInterval") else null,
            notifications = data.optJSONArray("notifications")?.let(::payloads),
            scheduledNotifications = data.optJSONArray("scheduledNotifications")?.let(::payloads)
        )
    }

    private fun payloads(array: JSONArray) = ArrayList((0 until array.length()).map { array.get(it).toString() })
}
