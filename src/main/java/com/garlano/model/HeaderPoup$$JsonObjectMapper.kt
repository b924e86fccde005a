/*
 * Maps HeaderPoup to and from a JSON object with the keys image_url and title. It uses the same
 * streaming parse and serialize steps as the other header mappers.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `HeaderPoup$$JsonObjectMapper` : JsonMapper<HeaderPoup>() {

    override fun parse(jsonParser: JsonParser): HeaderPoup? {
        val instance = HeaderPoup()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // A JSON null or any other non-object value gives null, not an empty HeaderPoup.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: HeaderPoup, fieldName: String, jsonParser: JsonParser) {
        // Unknown keys are ignored.
        when {
            "image_url" == fieldName -> instance.imageUrl = jsonParser.getValueAsString(null)
            "title" == fieldName -> instance.title = jsonParser.getValueAsString(null)
            else -> {
            }
        }
    }

    override fun serialize(
        instance: HeaderPoup,
        jsonGenerator: JsonGenerator,
        serializeFlat: Boolean
    ) {
        if (serializeFlat) {
            jsonGenerator.writeStartObject()
        }
        // Only null is omitted. For example, {"title":null} parses to imageUrl "" and title null,
        // and with serializeFlat true it is written back as {"image_url":""}.
        if (instance.imageUrl != null) {
            jsonGenerator.writeStringField("image_url", instance.imageUrl)
        }
        if (instance.title != null) {
            jsonGenerator.writeStringField("title", instance.title)
        }
        if (serializeFlat) {
            jsonGenerator.writeEndObject()
        }
    }
}
