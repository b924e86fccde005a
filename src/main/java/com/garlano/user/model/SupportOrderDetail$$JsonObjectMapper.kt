/*
 * Converts SupportOrderDetail to and from JSON and serves as the element mapper for SupportOrder's
 * data array. parse reads one object key by key through parseField. serialize writes content and
 * keyword and leaves out any that are null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `SupportOrderDetail$$JsonObjectMapper` : JsonMapper<SupportOrderDetail>() {

    /**
     * When called from inside an array, the parser already sits on the element's first token, so
     * the null-token step is skipped. An element that is not an object returns null.
     */
    override fun parse(jsonParser: JsonParser): SupportOrderDetail? {
        val instance = SupportOrderDetail()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: SupportOrderDetail, fieldName: String?, jsonParser: JsonParser) {
        // The JSON key keyword is all lowercase, while the property is keyWord. serialize uses the
        // same lowercase key.
        when (fieldName) {
            "content" -> instance.content = jsonParser.getValueAsString(null)
            "keyword" -> instance.keyWord = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: SupportOrderDetail, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.content != null) {
            jsonGenerator.writeStringField("content", `object`.content)
        }
        if (`object`.keyWord != null) {
            jsonGenerator.writeStringField("keyword", `object`.keyWord)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
