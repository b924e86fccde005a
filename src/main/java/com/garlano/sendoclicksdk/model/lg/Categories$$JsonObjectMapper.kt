/*
 * Converts Categories to and from JSON for LoganSquare through a streaming Jackson parser and
 * generator. parse walks one JSON object token by token and hands each field name and its value
 * token to parseField, which fills the matching property and ignores other keys; serialize writes
 * only non-null properties. Null handling is asymmetric: a JSON null sets a property to null,
 * serialize then omits it, and parsing that output leaves the constructor default instead.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `Categories$$JsonObjectMapper` : JsonMapper<Categories>() {
    override fun parse(jsonParser: JsonParser): Categories? {
        var instance: Categories? = Categories()
        // A fresh parser has no current token yet, so it is advanced once; a parser already
        // positioned by an enclosing mapper is left where it is.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object yields null; skipChildren consumes a whole array so the
        // caller's parser stays in step, and does nothing for a scalar.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME token: the name is read there, then the parser moves
        // onto the value before parseField looks at it.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String = jsonParser.currentName()
            jsonParser.nextToken()
            instance?.run {
                parseField(instance, fieldName, jsonParser)
            }
            // If the value was an object or array that parseField did not consume, such as one
            // under an unknown key, this skips to its end so the next nextToken lands on the
            // following field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Ids go through getValueAsLong, which also coerces numeric text, and a JSON null gives null
     * rather than 0; names and paths use getValueAsString(null), so a JSON null becomes null there
     * too.
     */
    override fun parseField(instance: Categories, fieldName: String, jsonParser: JsonParser) {
        when (fieldName) {
            "category_level1_id" -> instance.categoryLevel1Id = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            "category_level1_name" -> instance.categoryLevel1Name = jsonParser.getValueAsString(null)
            "category_level1_path" -> instance.categoryLevel1Path = jsonParser.getValueAsString(null)
            "category_level2_id" -> instance.categoryLevel2Id = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            "category_level2_name" -> instance.categoryLevel2Name = jsonParser.getValueAsString(null)
            "category_level2_path" -> instance.categoryLevel2Path = jsonParser.getValueAsString(null)
            "category_level3_id" -> instance.categoryLevel3Id = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            "category_level3_name" -> instance.categoryLevel3Name = jsonParser.getValueAsString(null)
            "category_level3_path" -> instance.categoryLevel3Path = jsonParser.getValueAsString(null)
        }
    }

    /**
     * separate decides whether the fields get their own braces or go into an object the caller
     * already opened. Example: categoryLevel2Id = null and categoryLevel2Name = "" writes only the
     * name key, with an empty string.
     */
    override fun serialize(instance: Categories, jsonGenerator: JsonGenerator, separate: Boolean) {
        if (separate) {
            jsonGenerator.writeStartObject()
        }

        if (instance.categoryLevel1Id != null) {
            jsonGenerator.writeNumberField("category_level1_id", instance.categoryLevel1Id!!)
        }
        if (instance.categoryLevel1Name != null) {
            jsonGenerator.writeStringField("category_level1_name", instance.categoryLevel1Name)
        }
        if (instance.categoryLevel1Path != null) {
            jsonGenerator.writeStringField("category_level1_path", instance.categoryLevel1Path)
        }
        if (instance.categoryLevel2Id != null) {
            jsonGenerator.writeNumberField("category_level2_id", instance.categoryLevel2Id!!)
        }
        if (instance.categoryLevel2Name != null) {
            jsonGenerator.writeStringField("category_level2_name", instance.categoryLevel2Name)
        }
        if (instance.categoryLevel2Path != null) {
            jsonGenerator.writeStringField("category_level2_path", instance.categoryLevel2Path)
        }
        if (instance.categoryLevel3Id != null) {
            jsonGenerator.writeNumberField("category_level3_id", instance.categoryLevel3Id!!)
        }
        if (instance.categoryLevel3Name != null) {
            jsonGenerator.writeStringField("category_level3_name", instance.categoryLevel3Name)
        }
        if (instance.categoryLevel3Path != null) {
            jsonGenerator.writeStringField("category_level3_path", instance.categoryLevel3Path)
        }
        if (separate) {
            jsonGenerator.writeEndObject()
        }
    }
}
