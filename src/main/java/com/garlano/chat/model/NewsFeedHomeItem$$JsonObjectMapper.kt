/*
 * Reads and writes NewsFeedHomeItem as JSON through LoganSquare's streaming mapper and handles
 * only the topic_name key. parse steps field by field and passes each value to parseField.
 * serialize writes topic_name only when it is not null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the model's class name plus the "$$JsonObjectMapper" suffix.
class `NewsFeedHomeItem$$JsonObjectMapper` : JsonMapper<NewsFeedHomeItem>() {
    /**
     * A non-object value, such as JSON null, is skipped and returns null. Otherwise unknown keys
     * are passed over, and their nested objects or arrays are skipped.
     */
    override fun parse(jp: JsonParser): NewsFeedHomeItem? {
        val instance = NewsFeedHomeItem()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: NewsFeedHomeItem?, fieldName: String?, jp: JsonParser) {
        // A JSON null, or an object or array value, becomes a null topicName through the null
        // default.
        if ("topic_name" == fieldName) {
            instance!!.topicName = jp.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: NewsFeedHomeItem?,
        jgen: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        // A null topic is omitted, so parsing this output back gives the constructor default ""
        // rather than null.
        if (`object`!!.topicName != null) {
            jgen.writeStringField("topic_name", `object`.topicName)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
