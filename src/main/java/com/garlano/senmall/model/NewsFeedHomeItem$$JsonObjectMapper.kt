/*
 * Maps NewsFeedHomeItem to and from a JSON object with one "topic_name" string. parse visits each
 * key and parseField keeps only that one; serialize writes it when it is not null.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NewsFeedHomeItem$$JsonObjectMapper` : JsonMapper<NewsFeedHomeItem>() {

    override fun parse(jp: JsonParser): NewsFeedHomeItem? {
        val val_instance = NewsFeedHomeItem()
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
            parseField(val_instance, fieldName, jp)
            // Object or array values under unknown keys are skipped here, so the loop resumes at
            // the next key.
            jp.skipChildren()
        }
        return val_instance
    }

    override fun parseField(`object`: NewsFeedHomeItem, fieldName: String?,
                            jp: JsonParser) {
        if ("topic_name" == fieldName) {
            // A JSON null gives null, while a number or boolean comes back as its text, so 42
            // becomes "42".
            `object`.topicName = jp.getValueAsString(null)
        }
    }

    override fun serialize(`object`: NewsFeedHomeItem, jsonGenerator: JsonGenerator,
                           writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.topicName != null) {
            jsonGenerator.writeStringField("topic_name", `object`.topicName)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
