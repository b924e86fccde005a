/*
 * Maps HotSale to and from JSON with Jackson streaming calls in the LoganSquare mapper form. parse
 * loops over an object's fields, passes each value token to parseField, and skips any nested
 * content left unread, so unknown keys are ignored. serialize writes background_color,
 * background_image and html, leaving out null properties.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `HotSale$$JsonObjectMapper` : JsonMapper<HotSale>() {

    override fun parse(jsonParser: JsonParser): HotSale? {
        // The instance is created before any field is read, so absent keys keep their defaults.
        // For example, "{}" gives empty strings and an empty colour list.
        val instance = HotSale()
        // A parser that has not been read yet has no current token, so parse advances once to
        // reach the opening brace.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Non-object input is skipped and returns null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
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

    override fun parseField(instance: HotSale?, fieldName: String?, jsonParser: JsonParser) {
        when {
            "background_color" == fieldName -> {
                // A JSON array replaces the default empty list. Any other value, including an
                // explicit null, sets the list to null, so {"background_color": null} gives null
                // while an absent key leaves an empty list.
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
            "html" == fieldName -> instance!!.html = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: HotSale?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // An empty list is written as [], and a null list leaves the key out.
        if (`object`!!.backgroundColor != null) {
            jsonGenerator.writeFieldName("background_color")
            jsonGenerator.writeStartArray()
            for (element in `object`.backgroundColor!!) {
                // Null elements are dropped from the written array.
                if (element != null) {
                    jsonGenerator.writeString(element)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.backgroundImage != null) {
            jsonGenerator.writeStringField("background_image", `object`.backgroundImage)
        }
        if (`object`.html != null) {
            jsonGenerator.writeStringField("html", `object`.html)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

}
