/*
 * Converts EventWebviewParamData to and from a flat JSON object with six string keys: action,
 * description, image, source, tilte and url. parse checks that it is at an object, then hands each
 * key and value to parseField, which copies the value into the property tied to that key and
 * ignores any other key. serialize writes the non-null properties in a fixed order, leaving out
 * the null ones. The key strings here must match the @JsonField names on the model, because the
 * same key is used for reading and writing.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `EventWebviewParamData$$JsonObjectMapper` : JsonMapper<EventWebviewParamData>() {
    override fun parse(jsonParser: JsonParser): EventWebviewParamData? {
        // Keys missing from the JSON leave their property at "".
        var instance = EventWebviewParamData()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A non-object input, such as a JSON null, is consumed and gives null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the object or array value of an unknown key so the loop moves on to the next
            // key.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * A null data throws at the !!; false lets the caller supply the surrounding braces.
     */
    override fun serialize(data: EventWebviewParamData?, jsonGenerator: JsonGenerator, writeStartAndEndMarkers: Boolean) {
        if (writeStartAndEndMarkers) {
            jsonGenerator.writeStartObject()
        }

        // Fields are written in the order action, description, image, source, tilte, url; each is
        // left out when null instead of written as JSON null.
        val action = data!!.action
        if (action != null) {
            jsonGenerator.writeStringField("action", action)
        }
        val description = data.description
        if (description != null) {
            jsonGenerator.writeStringField("description", description)
        }
        val image = data.image
        if (image != null) {
            jsonGenerator.writeStringField("image", image)
        }
        val source = data.source
        if (source != null) {
            jsonGenerator.writeStringField("source", source)
        }
        val tilte = data.title
        if (tilte != null) {
            // The JSON key "tilte" holds the title property, in both directions.
            jsonGenerator.writeStringField("tilte", tilte)
        }
        val url = data.url
        if (url != null) {
            jsonGenerator.writeStringField("url", url)
        }
        if (writeStartAndEndMarkers) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * getValueAsString(null) gives null for a JSON null, and the text form for numbers and
     * booleans, so {"url": 5} stores "5".
     */
    override fun parseField(instance: EventWebviewParamData, fieldName: String?, jsonParser: JsonParser) {
        if ("action" == fieldName) {
            instance.action = jsonParser.getValueAsString(null)
        } else if ("description" == fieldName) {
            instance.description = jsonParser.getValueAsString(null)
        } else if ("image" == fieldName) {
            instance.image = jsonParser.getValueAsString(null)
        } else if ("source" == fieldName) {
            instance.source = jsonParser.getValueAsString(null)
        } else if ("tilte" == fieldName) {
            // "tilte" fills title, matching the key serialize writes.
            instance.title = jsonParser.getValueAsString(null)
        } else if ("url" == fieldName) {
            instance.url = jsonParser.getValueAsString(null)
        }
    }
}
