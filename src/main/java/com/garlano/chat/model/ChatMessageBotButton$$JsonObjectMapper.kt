package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3
import java.io.IOException

class `ChatMessageBotButton$$JsonObjectMapper` : JsonMapper<ChatMessageBotButton>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): ChatMessageBotButton? {
        // Starting from defaults means missing keys leave "" or false, not null.
        val instance: ChatMessageBotButton? = ChatMessageBotButton()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() == g04.START_OBJECT) {
            while (jsonParser.H() != g04.END_OBJECT) {
                val fieldName = jsonParser.f()
                jsonParser.H()
                parseField(instance, fieldName, jsonParser)
                jsonParser.I()
            }
        } else {
            jsonParser.I()
            return null
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatMessageBotButton?, fieldName: String?, jsonParser: oz3) {
        if ("display_invert".equals(fieldName)) {
            // An explicit JSON null stores null, which differs from a missing key, which keeps the
            // default false.
            instance!!.displayInvert = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.r() else null
        } else if ("payload" == fieldName) {
            // Strings are read with null as the fallback, so a JSON null clears the "" default.
            instance!!.payload = jsonParser.B(null)
        } else if ("payload_tracking" == fieldName) {
            instance!!.payloadTracking = jsonParser.B(null)
        } else if ("phone_number" == fieldName) {
            instance!!.phoneNumber = jsonParser.B(null)
        } else if ("reply_in_hidden" == fieldName) {
            instance!!.replyInHidden = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.r() else null
        } else if ("title" == fieldName) {
            instance!!.title = jsonParser.B(null)
        } else if ("type" == fieldName) {
            instance!!.type = jsonParser.B(null)
        } else if ("url" == fieldName) {
            // Unrecognised keys, including any for isTrackingImpression, are skipped.
            instance!!.url = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ChatMessageBotButton?, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Only non-null values are written. Null booleans and strings are absent from output, not
        // emitted as JSON null.
        if (`object`!!.displayInvert != null) {
            jsonGenerator.e("display_invert", `object`!!.displayInvert!!)
        }
        if (`object`!!.payload != null) {
            jsonGenerator.z("payload", `object`!!.payload)
        }
        if (`object`!!.payloadTracking != null) {
            jsonGenerator.z("payload_tracking", `object`!!.payloadTracking)
        }
        if (`object`!!.phoneNumber != null) {
            jsonGenerator.z("phone_number", `object`!!.phoneNumber)
        }
        if (`object`!!.replyInHidden != null) {
            jsonGenerator.e("reply_in_hidden", `object`!!.replyInHidden!!)
        }
        if (`object`!!.title != null) {
            jsonGenerator.z("title", `object`!!.title)
        }
        if (`object`!!.type != null) {
            jsonGenerator.z("type", `object`!!.type)
        }
        if (`object`!!.url != null) {
            jsonGenerator.z("url", `object`!!.url)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
