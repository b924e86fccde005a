/*
 * Maps between JSON objects and AttributeRating, reading fields one token at a time and writing
 * only the fields that are not null. parse walks the object and hands each field's value to
 * parseField, which stores the four known keys and ignores any other key. serialize writes the
 * same four keys and can leave out the enclosing braces.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AttributeRating$$JsonObjectMapper` : JsonMapper<AttributeRating>() {
    override fun parse(jsonParser: JsonParser): AttributeRating? {
        val instance = AttributeRating()
        // A parser that has not yet been advanced has no current token, so it is moved onto the
        // first one before the check for the object start.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // When the input is not an object (for example a JSON null or a string), that value is
        // skipped and null is returned instead of an empty AttributeRating.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // parseField reads scalars only, so when an ignored key holds an object or array this
            // call skips past it, and the next nextToken lands on a field name or END_OBJECT.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: AttributeRating, fieldName: String, jsonParser: JsonParser) {
        if ("background" == fieldName) {
            instance.background = jsonParser.getValueAsString(null)
        } else if ("search_key" == fieldName) {
            instance.key = jsonParser.getValueAsString(null)
        } else if ("product_option_id" == fieldName) {
            // A JSON null becomes null here, while a value that cannot be read as a number becomes
            // 0 through Jackson's getValueAsInt default.
            instance.productOptionId =
                if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("value" == fieldName) {
            instance.value = jsonParser.getValueAsString(null)
        }
    }

    /**
     * Null fields are omitted rather than written as JSON null, so they come back with the
     * constructor defaults after parsing: a null productOptionId is written as nothing and parses
     * back as 0.
     */
    override fun serialize(`object`: AttributeRating, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.background != null) {
            jsonGenerator.writeStringField("background", `object`.background)
        }
        if (`object`.key != null) {
            jsonGenerator.writeStringField("search_key", `object`.key)
        }
        if (`object`.productOptionId != null) {
            jsonGenerator.writeNumberField("product_option_id", `object`.productOptionId!!.toInt())
        }
        if (`object`.value != null) {
            jsonGenerator.writeStringField("value", `object`.value)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
