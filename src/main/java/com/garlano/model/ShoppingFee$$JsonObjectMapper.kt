/*
 * Converts ShoppingFee to and from JSON with Jackson streaming tokens, where the only field is the
 * string "description". parse goes through the object's fields and passes each value to
 * parseField, which ignores every name but "description"; serialize writes that field only when it
 * is not null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShoppingFee$$JsonObjectMapper` : JsonMapper<ShoppingFee>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ShoppingFee? {
        // The instance starts with an empty description, which is kept when the JSON has no
        // "description" field.
        val `object` = ShoppingFee()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }

        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(`object`, fieldName, jsonParser)
            // Skips any nested value under an unrecognised field so the next field name is read
            // correctly.
            jsonParser.skipChildren()
        }
        return `object`
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ShoppingFee, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (`object`.description != null) {
            generator.writeStringField("description", `object`.description)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    @Throws(IOException::class)
    override fun parseField(`object`: ShoppingFee, fieldName: String?, jsonParser: JsonParser) {
        if ("description" == fieldName) {
            // getValueAsString with a null default gives null for JSON null, objects and arrays,
            // and the text form of other scalars, so 5 becomes "5".
            `object`.description = jsonParser.getValueAsString(null)
        }
    }
}
