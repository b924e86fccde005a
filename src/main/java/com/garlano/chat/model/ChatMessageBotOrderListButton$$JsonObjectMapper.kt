/*
 * Converts a ChatMessageBotOrderListButton to and from JSON, mapping six string keys one to one
 * onto the button's string properties. parse checks that the value is an object and then passes it
 * key by key through parseField. serialize writes each non-null string as a field. The order-list
 * mapper calls it for every button element.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatMessageBotOrderListButton$$JsonObjectMapper` : JsonMapper<ChatMessageBotOrderListButton>() {

    /**
     * Returns null for a non-object value, such as a null array element. Unknown keys with nested
     * values are skipped by skipChildren after parseField returns.
     */
    override fun parse(jp: JsonParser): ChatMessageBotOrderListButton? {
        val instance = ChatMessageBotOrderListButton()
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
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

    override fun parseField(instance: ChatMessageBotOrderListButton?, fieldName: String?, jp: JsonParser) {
        // isTrackingImpression has no key here, so it stays false after parsing and never appears
        // in output. A non-string scalar such as true is stored as "true".
        when (fieldName) {
            "display_type" -> instance!!.displayType = jp.getValueAsString(null)
            "payload" -> instance!!.payload = jp.getValueAsString(null)
            "phone_number" -> instance!!.phoneNumber = jp.getValueAsString(null)
            "title" -> instance!!.title = jp.getValueAsString(null)
            "type" -> instance!!.type = jp.getValueAsString(null)
            "url" -> instance!!.url = jp.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, for a caller that has already
     * opened the object.
     */
    override fun serialize(instance: ChatMessageBotOrderListButton?, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        if (instance!!.displayType != null) {
            jgen.writeStringField("display_type", instance.displayType)
        }
        if (instance.payload != null) {
            jgen.writeStringField("payload", instance.payload)
        }
        if (instance.phoneNumber != null) {
            jgen.writeStringField("phone_number", instance.phoneNumber)
        }
        if (instance.title != null) {
            jgen.writeStringField("title", instance.title)
        }
        if (instance.type != null) {
            jgen.writeStringField("type", instance.type)
        }
        if (instance.url != null) {
            jgen.writeStringField("url", instance.url)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
