/*
 * Reads and writes Data as JSON. parse steps through one object, and parseField sets whichever of
 * the six known keys it meets. serialize writes every non-null property under the same key names.
 * Keys absent from the input leave the constructor defaults in place, such as an empty string for
 * image or 0 for type.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Data$$JsonObjectMapper` : JsonMapper<Data>() {
    public override fun parse(jsonParser: JsonParser): Data? {
        var instance: Data = Data()
        if (jsonParser.currentToken == null) jsonParser.nextToken()
        // Returns null rather than a default Data when the value is not an object.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Keeps the loop aligned on the next key when a value was an object or array left
            // unread.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Data, fieldName: String?, jsonParser: JsonParser) {
        if ("confirm" == fieldName) {
            // String fields take the text of a scalar, so a number 3 becomes "3", and null for
            // JSON null.
            instance.confirm = jsonParser.getValueAsString(null)
        } else if ("decline" == fieldName) {
            instance.decline = jsonParser.getValueAsString(null)
        } else if ("description" == fieldName) {
            instance.description = jsonParser.getValueAsString(null)
        } else if ("expires" == fieldName) {
            // JSON null clears expires to null and overrides the 0L default; otherwise the number
            // is read as a long.
            instance.expires =
                if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.longValue
        } else if ("image" == fieldName) {
            instance.image = jsonParser.getValueAsString(null)
        } else if ("type" == fieldName) {
            // A number outside the int range makes intValue throw.
            instance.type =
                if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.intValue
        }
    }

    override fun serialize(instance: Data, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        // Null properties are left out rather than written as JSON null, so if that output is
        // parsed again the defaults return; a null expires, for example, comes back as 0.
        if (instance.confirm != null) {
            jsonGenerator.writeStringField("confirm", instance.confirm)
        }
        if (instance.decline != null) {
            jsonGenerator.writeStringField("decline", instance.decline)
        }
        if (instance.description != null) {
            jsonGenerator.writeStringField("description", instance.description)
        }
        if (instance.expires != null) {
            jsonGenerator.writeNumberField("expires", instance.expires!!)
        }
        if (instance.image != null) {
            jsonGenerator.writeStringField("image", instance.image)
        }
        if (instance.type != null) {
            jsonGenerator.writeNumberField("type", instance.type!!)
        }
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
