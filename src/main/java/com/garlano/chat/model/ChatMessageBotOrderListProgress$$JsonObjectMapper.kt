/*
 * Converts the JSON object for a ChatMessageBotOrderListProgress, mapping three string keys onto
 * the progress properties. It is reached through the order-list mapper's progressMapper for the
 * order_progress value. parse checks that the value is an object and feeds each key to parseField,
 * while serialize writes only non-null strings.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatMessageBotOrderListProgress$$JsonObjectMapper` : JsonMapper<ChatMessageBotOrderListProgress>() {

    override fun parse(jp: JsonParser): ChatMessageBotOrderListProgress? {
        val instance = ChatMessageBotOrderListProgress()
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        // A JSON null for order_progress lands here and makes the parent's orderProgress null.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ChatMessageBotOrderListProgress?, fieldName: String?, jp: JsonParser) {
        // Color values are kept as the raw text given, with no format check.
        when (fieldName) {
            "background_color" -> instance!!.backgroundColor = jp.getValueAsString(null)
            "status" -> instance!!.status = jp.getValueAsString(null)
            "text_color" -> instance!!.textColor = jp.getValueAsString(null)
        }
    }

    /**
     * A property set to null from JSON null is left out, so serializing again drops the key.
     */
    override fun serialize(instance: ChatMessageBotOrderListProgress?, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        if (instance!!.backgroundColor != null) {
            jgen.writeStringField("background_color", instance.backgroundColor)
        }
        if (instance.status != null) {
            jgen.writeStringField("status", instance.status)
        }
        if (instance.textColor != null) {
            jgen.writeStringField("text_color", instance.textColor)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
