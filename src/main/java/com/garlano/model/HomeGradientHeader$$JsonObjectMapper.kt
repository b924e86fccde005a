/*
 * Maps HomeGradientHeader's two strings, start and end, to and from a JSON object with the same
 * key names. It uses the streaming parse and serialize steps shared by the header mappers.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `HomeGradientHeader$$JsonObjectMapper` : JsonMapper<HomeGradientHeader>() {

    override fun parse(jsonParser: JsonParser): HomeGradientHeader? {
        val instance = HomeGradientHeader()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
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

    override fun parseField(instance: HomeGradientHeader, fieldName: String, jsonParser: JsonParser) {
        // A missing key keeps the #ffffff default. A JSON null value replaces it with null, which
        // serialize then leaves out.
        when {
            "end" == fieldName -> instance.end = jsonParser.getValueAsString(null)
            "start" == fieldName -> instance.start = jsonParser.getValueAsString(null)
            else -> {
            }
        }
    }

    override fun serialize(
        instance: HomeGradientHeader,
        jsonGenerator: JsonGenerator,
        serializeFlat: Boolean
    ) {
        if (serializeFlat) {
            jsonGenerator.writeStartObject()
        }
        // end is written before start. parse matches fields by name, so the order does not affect
        // reading.
        if (instance.end != null) {
            jsonGenerator.writeStringField("end", instance.end)
        }
        if (instance.start != null) {
            jsonGenerator.writeStringField("start", instance.start)
        }
        if (serializeFlat) {
            jsonGenerator.writeEndObject()
        }
    }
}
