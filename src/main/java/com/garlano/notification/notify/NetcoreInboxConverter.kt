package com.garlano.notification.notify

import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData
import com.garlano.notification.notify.model.NetcoreNotify
import org.json.JSONException
import org.json.JSONObject

/** The converter that turns the inbox SDK's messages into the app's notify items. */
val NetcoreNotify.Companion.inboxConverter: NetcoreInboxConverter
    get() = NetcoreInboxConverter

/**
 * Turns each inbox message into a NetcoreNotify: the transaction id and timestamp, the media url
 * as image, the deep link as content url, title and body, and the custom payload (a JSON string
 * with template_id, tag and key1) as its parsed fields. A payload that is not JSON leaves them empty.
 */
object NetcoreInboxConverter {
    fun convert(inbox: List<SMTInboxMessageData>): List<NetcoreNotify> = inbox.map { message ->
        val payload = message.smtPayload
        NetcoreNotify(
            trId = payload.trid,
            createdAt = payload.timestamp,
            data = NetcoreNotify.NetcoreNotifyData(
                imageUrl = payload.mediaUrl,
                contentUrl = payload.deeplink,
                title = payload.title,
                content = payload.body,
                customPayload = customPayload(message.smtCustomPayload)
            )
        )
    }

    private fun customPayload(json: String?): NetcoreNotify.NetcoreNotifyMessageDataCustomPayload {
        val result = NetcoreNotify.NetcoreNotifyMessageDataCustomPayload()
        if (json.isNullOrEmpty()) return result
        try {
            val jsonObject = JSONObject(json)
            result.templateId = jsonObject.optString("template_id")
            result.tag = jsonObject.optString("tag")
            result.key1 = jsonObject.optString("key1")
        } catch (e: JSONException) {
            // not JSON: the fields stay empty
        }
        return result
    }
}
