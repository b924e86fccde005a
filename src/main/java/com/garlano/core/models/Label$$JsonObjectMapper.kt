/*
 * Maps Label to and from JSON. parse opens the object, reads each key through parseField, and
 * skips whatever it does not use, while serialize writes back only the non-null properties. Width
 * and height are numbers, and the other three are strings.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `Label$$JsonObjectMapper` : JsonMapper<Label>() {
    override fun parse(jsonParser: JsonParser): Label? {
        // Keys missing from the JSON keep the constructor defaults: "" for the strings and null
        // for width and height.
        val instance = Label()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Non-object input returns null after being skipped, so a caller gets null rather than an
        // empty Label.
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

    override fun parseField(instance: Label, fieldName: String?, jsonParser: JsonParser) {
        if ("height" == fieldName) {
            // A JSON null leaves height null, and any other token goes through getValueAsDouble,
            // so an integer 40 becomes 40.0.
            instance.height = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL)
                jsonParser.getValueAsDouble() else
                null
        } else if ("image_url" == fieldName) {
            instance.image_url = jsonParser.getValueAsString(null)
        } else if ("type" == fieldName) {
            instance.type = jsonParser.getValueAsString(null)
        } else if ("value" == fieldName) {
            instance.value = jsonParser.getValueAsString(null)
        } else if ("width" == fieldName) {
            instance.width = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL)
                jsonParser.getValueAsDouble() else
                null
        }
    }

    override fun serialize(`object`: Label, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.height != null) {
            // The !! is backed by the null check just above, and a null height simply leaves the
            // key out.
            jsonGenerator.writeNumberField("height", `object`.height!!)
        }
        if (`object`.image_url != null) {
            jsonGenerator.writeStringField("image_url", `object`.image_url)
        }
        if (`object`.type != null) {
            jsonGenerator.writeStringField("type", `object`.type)
        }
        if (`object`.value != null) {
            jsonGenerator.writeStringField("value", `object`.value)
        }
        if (`object`.width != null) {
            jsonGenerator.writeNumberField("width", `object`.width!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
