/*
 * Maps Video to and from the JSON keys link and order using Jackson's streaming API. parse loops
 * over the object's keys, passes each value to parseField, and returns null when the input is not
 * an object. serialize writes each key only when its field is non-null, so a Video whose order is
 * null comes back from a round trip with order 0, the constructor default.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Video$$JsonObjectMapper` : JsonMapper<Video>() {
    override fun parse(jsonParser: JsonParser): Video? {
        val `object` = Video()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(`object`, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return `object`
    }

    override fun parseField(`object`: Video, fieldName: String?, jsonParser: JsonParser) {
        if ("link" == fieldName) {
            `object`.link = jsonParser.getValueAsString(null)
        } else if ("order" == fieldName) {
            // A JSON null sets order to null. A numeric string such as "5" becomes 5 through
            // getValueAsInt, while non-numeric text becomes 0.
            `object`.order =
                if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    override fun serialize(
        instance: Video,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.link != null) {
            jsonGenerator.writeStringField("link", instance.link)
        }
        if (instance.order != null) {
            jsonGenerator.writeNumberField("order", instance.order!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
