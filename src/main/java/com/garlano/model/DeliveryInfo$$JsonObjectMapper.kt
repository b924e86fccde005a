/*
 * Converts DeliveryInfo to and from JSON objects with three string keys, using Jackson streaming
 * calls. parse checks that it is positioned on an object and then loops over its fields, passing
 * each value to parseField. serialize writes back only the fields that are not null. The
 * DeliveryBlock mapper relies on this mapper for its detail, service and express values.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `DeliveryInfo$$JsonObjectMapper` : JsonMapper<DeliveryInfo>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): DeliveryInfo? {
        val instance = DeliveryInfo()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }

        // A value that is not an object returns null, so a JSON null for a nested DeliveryInfo
        // leaves the owning field null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: DeliveryInfo, fieldName: String?, jsonParser: JsonParser) {
        // getValueAsString(null) gives the text of a string token and null for a JSON null or a
        // nested object, while a number or boolean comes back as its text. A null in the input
        // therefore replaces the empty-string default with null. Unknown names fall through here
        // untouched and are skipped by parse.
        if ("description" == fieldName) {
            instance.description = jsonParser.getValueAsString(null)
        } else if ("icon" == fieldName) {
            instance.icon = jsonParser.getValueAsString(null)
        } else if ("title" == fieldName) {
            instance.title = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: DeliveryInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null fields are left out rather than written as JSON null, so the key is simply absent
        // in the output. Empty strings are still written.
        if (`object`.description != null) {
            jsonGenerator.writeStringField("description", `object`.description)
        }

        if (`object`.icon != null) {
            jsonGenerator.writeStringField("icon", `object`.icon)
        }

        if (`object`.title != null) {
            jsonGenerator.writeStringField("title", `object`.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
