/*
 * Parses and writes FavoriteCategoryItem as a JSON object with integer keys id and level. parse
 * steps through name/value pairs and passes each to parseField. serialize writes only the non-null
 * fields.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `FavoriteCategoryItem$$JsonObjectMapper` : JsonMapper<FavoriteCategoryItem>() {
    override fun parse(jsonParser: JsonParser): FavoriteCategoryItem? {
        // Absent keys keep the default 0 rather than null.
        val obj = FavoriteCategoryItem()
        // A parser that has not been advanced gets one step so its first token can be checked.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() == JsonToken.START_OBJECT) {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = jsonParser.currentName()
                jsonParser.nextToken()
                parseField(obj, fieldName, jsonParser)
                // Skips any nested object or array left under the current value, so unknown or
                // structured values do not upset the loop.
                jsonParser.skipChildren()
            }
            return obj
        } else {
            jsonParser.skipChildren()
            // Non-object input is consumed and returns null.
            return null
        }
    }

    override fun parseField(obj: FavoriteCategoryItem?, fieldName: String?, jsonParser: JsonParser) {
        when {
            "id".equals(fieldName) -> {
                // JSON null stores null explicitly. Any other value goes through getValueAsInt,
                // which yields 0 when the value cannot be converted, so "abc" becomes 0.
                obj!!.id = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
            }
            "level".equals(fieldName) -> {
                obj!!.level = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
            }
        }
    }

    /**
     * With writeStartAndEnd false, the fields go into an object the caller has already opened. A
     * null id or level leaves its key out entirely.
     */
    override fun serialize(obj: FavoriteCategoryItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val obj_id = obj.id
        if (obj_id != null) {
            jsonGenerator.writeNumberField("id", obj_id)
        }
        val obj_level = obj.level
        if (obj_level != null) {
            jsonGenerator.writeNumberField("level", obj_level)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
