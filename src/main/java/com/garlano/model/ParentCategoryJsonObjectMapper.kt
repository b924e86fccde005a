/*
 * Reads and writes ParentCategory as a JSON object through the Jackson streaming parser and
 * generator. parse checks that the stream is on an object and walks its fields. It hands each
 * value to parseField, which copies the four known keys onto a fresh instance and ignores other
 * keys. serialize writes back only the fields that are not null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ParentCategory$$JsonObjectMapper` : JsonMapper<ParentCategory>() {

    override fun parse(jsonParser: JsonParser): ParentCategory? {
        val instance = ParentCategory()

        // Step onto the first token if reading has not started yet
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any value other than an object, such as JSON null or an array, is skipped whole and
        // yields null instead of an instance.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        // Read each field name, move to its value, then skip whatever parseField left unread
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // When parseField ignored a field whose value is an object or array, this jumps to its
            // matching end, so the next nextToken lands on a field name.
            jsonParser.skipChildren()
        }

        return instance
    }

    override fun parseField(instance: ParentCategory, fieldName: String?, jsonParser: JsonParser) {
        if ("icon" == fieldName) {
            instance.categoryIcon = jsonParser.getValueAsString(null)
        } else if ("id" == fieldName) {
            // JSON null keeps the id null instead of the 0 that getValueAsInt would give; a
            // numeric string such as "12" is converted to 12.
            instance.categoryId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("name" == fieldName) {
            instance.categoryName = jsonParser.getValueAsString(null)
        } else if ("path" == fieldName) {
            instance.categoryPath = jsonParser.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false, the caller must open and close the enclosing object. A null
     * field is left out, so a later parse keeps the constructor default: a null id comes back as
     * 0.
     */
    override fun serialize(instance: ParentCategory, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (instance.categoryIcon != null) {
            jsonGenerator.writeStringField("icon", instance.categoryIcon)
        }

        if (instance.categoryId != null) {
            jsonGenerator.writeNumberField("id", instance.categoryId!!)
        }

        if (instance.categoryName != null) {
            jsonGenerator.writeStringField("name", instance.categoryName)
        }

        if (instance.categoryPath != null) {
            jsonGenerator.writeStringField("path", instance.categoryPath)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

}
