/*
 * Reads and writes EventWebviewParamData as a flat JSON object for LoganSquare, using Jackson's
 * streaming parser and generator. parse walks the object's name/value pairs and hands each one to
 * parseField, which fills the matching property. serialize writes the same six keys back and skips
 * any null property.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `EventWebviewParamData$$JsonObjectMapper`: JsonMapper<EventWebviewParamData>() {
    override fun parse(jsonParser: JsonParser): EventWebviewParamData? {
        // Keys absent from the input keep the constructor default "" rather than null.
        val obj = EventWebviewParamData()
        // A parser that has not been advanced has no current token, so one step moves it onto the
        // first token.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() == JsonToken.START_OBJECT) {
            // Each pass reads a name, steps onto its value and lets parseField read it.
            // skipChildren then passes over the rest of a nested object or array, so the next
            // nextToken lands on the following name. Unknown keys are skipped the same way.
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = jsonParser.currentName()
                jsonParser.nextToken()
                parseField(obj, fieldName, jsonParser)
                jsonParser.skipChildren()
            }
            return obj
        } else {
            // Input that is not an object, such as an array or a scalar, is skipped whole and
            // yields null.
            jsonParser.skipChildren()
            return null
        }
    }

    override fun parseField(obj: EventWebviewParamData, fieldName: String?, jsonParser: JsonParser) {
        // The key "tilte" fills mTile. A JSON null, or a value with no string form, makes
        // getValueAsString return its null default, which overwrites the "" default.
        when {
            "action".equals(fieldName) -> obj.mAction = jsonParser.getValueAsString(null)
            "description".equals(fieldName) -> obj.mDescription = jsonParser.getValueAsString(null)
            "image".equals(fieldName) -> obj.mImage = jsonParser.getValueAsString(null)
            "source".equals(fieldName) -> obj.mSource = jsonParser.getValueAsString(null)
            "tilte".equals(fieldName) -> obj.mTile = jsonParser.getValueAsString(null)
            "url".equals(fieldName) -> obj.mUrl = jsonParser.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false, the fields go into an object the caller has already opened.
     * Keys come out in alphabetical order, and empty strings are still written.
     */
    override fun serialize(obj: EventWebviewParamData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (obj.mAction != null) {
            jsonGenerator.writeStringField("action", obj.mAction)
        }

        if (obj.mDescription != null) {
            jsonGenerator.writeStringField("description", obj.mDescription)
        }

        if (obj.mImage != null) {
            jsonGenerator.writeStringField("image", obj.mImage)
        }

        if (obj.mSource != null) {
            jsonGenerator.writeStringField("source", obj.mSource)
        }

        if (obj.mTile != null) {
            jsonGenerator.writeStringField("tilte", obj.mTile)
        }

        if (obj.mUrl != null) {
            jsonGenerator.writeStringField("url", obj.mUrl)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
