/*
 * Maps AttributeRating to and from a JSON object with three string keys and one integer key,
 * product_option_id. The property key is stored under the JSON name search_key, so the JSON and
 * Kotlin names differ for that field. parse and serialize follow the same brace check, per-field
 * loop and null-skipping rules as the other mappers here.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AttributeRating$$JsonObjectMapper` : JsonMapper<AttributeRating>() {
    override fun parse(jsonParser: JsonParser): AttributeRating? {
        var instance = AttributeRating()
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

    override fun parseField(instance: AttributeRating, fieldName: String?, jsonParser: JsonParser) {
        if ("background" == fieldName) {
            instance.background = jsonParser.getValueAsString(null)
        } else if ("search_key" == fieldName) {
            instance.key = jsonParser.getValueAsString(null)
        } else if ("product_option_id" == fieldName) {
            // The explicit VALUE_NULL check keeps a JSON null as a null Int, where getValueAsInt
            // would return 0. A string such as "12" becomes 12, and text that is not a number
            // gives 0.
            instance.productOptionId =
                    if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("value" == fieldName) {
            instance.value = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
            `object`: AttributeRating,
            jsonGenerator: JsonGenerator,
            writeStartAndEnd: Boolean
    ) {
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
            // The id is written as a JSON number. A null id omits the key, and that key reparses
            // to the default 0 rather than null.
            jsonGenerator.writeNumberField("product_option_id", `object`.productOptionId!!)
        }
        if (`object`.value != null) {
            jsonGenerator.writeStringField("value", `object`.value)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
