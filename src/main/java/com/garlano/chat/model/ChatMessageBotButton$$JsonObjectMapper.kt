/*
 * Maps a ChatMessageBotButton to and from a flat JSON object of six string fields and two nullable
 * booleans. parse walks the fields and lets parseField match each key by name; unknown keys are
 * skipped. serialize writes each field only when it is not null. isTrackingImpression has no key
 * here, so it is never read from or written to JSON.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import java.io.IOException

class `ChatMessageBotButton$$JsonObjectMapper` : JsonMapper<ChatMessageBotButton>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ChatMessageBotButton? {
        // Starts from the constructor defaults, so a missing "title" keeps its default, while
        // "title": null sets it to null.
        val instance: ChatMessageBotButton? = ChatMessageBotButton()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() == JsonToken.START_OBJECT) {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = jsonParser.currentName()
                jsonParser.nextToken()
                parseField(instance, fieldName, jsonParser)
                // Skips an unread nested value under an unknown key so the next token is a field
                // name again.
                jsonParser.skipChildren()
            }
        } else {
            // A non-object value such as JSON null gives null, not a default button.
            jsonParser.skipChildren()
            return null
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatMessageBotButton?, fieldName: String?, jsonParser: JsonParser) {
        if ("display_invert".equals(fieldName)) {
            // A JSON null leaves the field null rather than false; other tokens go through
            // getValueAsBoolean, which maps true and non-zero integers to true and anything it
            // cannot convert to false.
            instance!!.displayInvert = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("payload" == fieldName) {
            // getValueAsString gives null for JSON null, objects and arrays, and the text of other
            // scalars.
            instance!!.payload = jsonParser.getValueAsString(null)
        } else if ("payload_tracking" == fieldName) {
            instance!!.payloadTracking = jsonParser.getValueAsString(null)
        } else if ("phone_number" == fieldName) {
            instance!!.phoneNumber = jsonParser.getValueAsString(null)
        } else if ("reply_in_hidden" == fieldName) {
            instance!!.replyInHidden = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("title" == fieldName) {
            instance!!.title = jsonParser.getValueAsString(null)
        } else if ("type" == fieldName) {
            instance!!.type = jsonParser.getValueAsString(null)
        } else if ("url" == fieldName) {
            instance!!.url = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ChatMessageBotButton?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Only null is skipped: a false value is still written as "display_invert": false.
        if (`object`!!.displayInvert != null) {
            jsonGenerator.writeBooleanField("display_invert", `object`!!.displayInvert!!)
        }
        if (`object`!!.payload != null) {
            jsonGenerator.writeStringField("payload", `object`!!.payload)
        }
        if (`object`!!.payloadTracking != null) {
            jsonGenerator.writeStringField("payload_tracking", `object`!!.payloadTracking)
        }
        if (`object`!!.phoneNumber != null) {
            jsonGenerator.writeStringField("phone_number", `object`!!.phoneNumber)
        }
        if (`object`!!.replyInHidden != null) {
            jsonGenerator.writeBooleanField("reply_in_hidden", `object`!!.replyInHidden!!)
        }
        if (`object`!!.title != null) {
            jsonGenerator.writeStringField("title", `object`!!.title)
        }
        if (`object`!!.type != null) {
            jsonGenerator.writeStringField("type", `object`!!.type)
        }
        if (`object`!!.url != null) {
            jsonGenerator.writeStringField("url", `object`!!.url)
        }
        // Closes the object only when this call opened it, matching the start check.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
