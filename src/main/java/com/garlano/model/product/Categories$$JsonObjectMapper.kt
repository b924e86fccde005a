/*
 * Converts Categories to and from JSON as a LoganSquare mapper. parse walks one object and routes
 * id, image, name and path through parseField, and serialize writes each non-null property back.
 * Unknown keys are skipped, and input that is not an object yields null.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `Categories$$JsonObjectMapper` : JsonMapper<Categories>() {

    public override fun parse(jsonParser: JsonParser): Categories? {
        val instance = Categories()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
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

    public override fun parseField(instance: Categories, fieldName: String?, jsonParser: JsonParser) {
        if ("id" == fieldName) {
            // A JSON null keeps id null; otherwise getValueAsInt converts the value, so a quoted
            // "12" becomes 12.
            instance.id = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt() as Int?
        } else if ("image" == fieldName) {
            instance.image = jsonParser.getValueAsString(null)
        } else if ("name" == fieldName) {
            instance.name = jsonParser.getValueAsString(null)
        } else if ("path" == fieldName) {
            instance.path = jsonParser.getValueAsString(null)
        }
    }

    /**
     * Passing false for writeStartAndEnd lets a caller that already opened an object append these
     * fields to it.
     */
    public override fun serialize(`object`: Categories, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out instead of written as null, so a null id serializes with no
        // id key and parses back as the constructor default 0.
        if (`object`.id != null) {
            jsonGenerator.writeNumberField("id", `object`.id!!)
        }
        if (`object`.image != null) {
            jsonGenerator.writeStringField("image", `object`.image)
        }
        if (`object`.name != null) {
            jsonGenerator.writeStringField("name", `object`.name)
        }
        if (`object`.path != null) {
            jsonGenerator.writeStringField("path", `object`.path)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
