/*
 * Converts HeaderInfo to and from JSON with Jackson's streaming API in the LoganSquare mapper
 * form. parse walks one object's fields and hands each value token to parseField, which sets the
 * matching property. Keys that parseField does not match are skipped. serialize writes the same
 * five keys back and leaves out any property that is null.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `HeaderInfo$$JsonObjectMapper` : JsonMapper<HeaderInfo>() {

    override fun parse(jsonParser: JsonParser): HeaderInfo? {
        val instance = HeaderInfo()
        // A parser that has not been read yet has no current token, so parse advances once to
        // reach the opening brace.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object, such as a JSON null or a bare string, is skipped and
        // gives null instead of a HeaderInfo.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a field name and then steps to its value. skipChildren then consumes
        // any nested object or array that parseField left unread, so the loop stays aligned on the
        // next key.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: HeaderInfo?, fieldName: String?, jsonParser: JsonParser) {
        // Names are matched exactly. Scalar fields take the value as a string, so a JSON number 12
        // becomes "12", while a JSON null or an object gives null.
        when {
            "background_color" == fieldName -> {
                // An array becomes a new list of its elements as strings, and a null element stays
                // null, so ["#fff", null] is stored as ["#fff", null]. Any non-array value,
                // including null, sets the list to null.
                if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                    val validateValues = arrayListOf<String>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        validateValues.add(jsonParser.getValueAsString(null))
                    }
                    instance!!.backgroundColor = validateValues
                } else {
                    instance!!.backgroundColor = null
                }
            }
            "background_image" == fieldName -> instance!!.backgroundImage = jsonParser.getValueAsString(null)
            "icon_image" == fieldName -> instance!!.iconImage = jsonParser.getValueAsString(null)
            "more_text_color" == fieldName -> instance!!.moreTextColor = jsonParser.getValueAsString(null)
            "title_text_color" == fieldName -> instance!!.titleTextColor = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: HeaderInfo?,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out rather than written as JSON null. Parsing the output
        // therefore leaves those fields at the constructor defaults: an empty string, or null for
        // the list.
        if (`object`!!.backgroundColor != null) {
            jsonGenerator.writeFieldName("background_color")
            jsonGenerator.writeStartArray()
            for (element in `object`.backgroundColor!!) {
                // Null entries are dropped, so a list of "a" and null is written as ["a"].
                if (element != null) {
                    jsonGenerator.writeString(element)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.backgroundImage != null) {
            jsonGenerator.writeStringField("background_image", `object`.backgroundImage)
        }
        if (`object`.iconImage != null) {
            jsonGenerator.writeStringField("icon_image", `object`.iconImage)
        }
        if (`object`.moreTextColor != null) {
            jsonGenerator.writeStringField("more_text_color", `object`.moreTextColor)
        }
        if (`object`.titleTextColor != null) {
            jsonGenerator.writeStringField("title_text_color", `object`.titleTextColor)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

}
