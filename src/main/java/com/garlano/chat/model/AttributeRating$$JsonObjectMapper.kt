/*
 * A LoganSquare JsonMapper for AttributeRating that works directly on Jackson streaming tokens.
 * parse walks one JSON object field by field and hands each value to parseField, which fills the
 * matching property. serialize does the reverse and leaves out every null property, so a null is
 * dropped from the output instead of written as JSON null. The JSON key search_key maps to the
 * property key.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AttributeRating$$JsonObjectMapper` : JsonMapper<AttributeRating>() {
    override fun parse(jsonParser: JsonParser): AttributeRating? {
        val instance = AttributeRating()
        // A fresh parser has no current token yet. When this mapper is called for a nested value,
        // the parser already sits on that value's first token.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken === JsonToken.START_OBJECT) {
            while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
                val fieldName = jsonParser.currentName
                jsonParser.nextToken()
                // currentName was read while the parser was on the FIELD_NAME token, before the
                // step above moved it onto the value.
                parseField(instance, fieldName!!, jsonParser)
                // Keys that parseField does not know about may hold objects or arrays.
                // skipChildren moves past them to their matching end, so the next nextToken lands
                // on the next field name; it does nothing for scalar values.
                jsonParser.skipChildren()
            }
            return instance
        }
        // Any input that is not an object, such as JSON null or an array, is consumed and yields
        // null instead of an instance.
        jsonParser.skipChildren()
        return null
    }

    override fun parseField(instance: AttributeRating, fieldName: String, jsonParser: JsonParser) {
        if ("background" == fieldName) {
            // getValueAsString(null) gives null for JSON null, objects and arrays, and the text
            // form for numbers and booleans; 5 becomes "5".
            instance.background = jsonParser.getValueAsString(null)
        } else if ("search_key" == fieldName) {
            instance.key = jsonParser.getValueAsString(null)
        } else if ("product_option_id" == fieldName) {
            // JSON null stays null. Otherwise valueAsInt converts the value, so "12" gives 12 and
            // a string that is not a number gives 0.
            instance.productOptionId = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("value" == fieldName) {
            instance.value = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(rating: AttributeRating, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (rating.background != null) {
            generator.writeStringField("background", rating.background)
        }
        if (rating.key != null) {
            generator.writeStringField("search_key", rating.key)
        }
        if (rating.productOptionId != null) {
            generator.writeNumberField("product_option_id", rating.productOptionId!!)
        }
        if (rating.value != null) {
            generator.writeStringField("value", rating.value)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
