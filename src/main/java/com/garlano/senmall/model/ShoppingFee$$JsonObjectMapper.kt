/*
 * Maps a ShoppingFee to and from a JSON object in which description is the only key read or
 * written. parse checks for an opening object and passes each key to parseField, and serialize
 * writes description only when it is set.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import java.io.IOException

class `ShoppingFee$$JsonObjectMapper` : JsonMapper<ShoppingFee>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ShoppingFee? {
        val instance = ShoppingFee()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object yields null rather than an empty ShoppingFee.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ShoppingFee, fieldName: String?, jsonParser: JsonParser) {
        if ("description" == fieldName) {
            // getValueAsString(null) gives null for a JSON null or for an object or array value,
            // which the loop then skips. Numbers and booleans come back as their text.
            instance.description = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ShoppingFee, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null description is omitted, while an empty string is written as "".
        if (`object`.description != null) {
            jsonGenerator.writeStringField("description", `object`.description)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
