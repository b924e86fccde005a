/*
 * Converts TrackingPagerItem to and from a flat JSON object with the string keys action, category
 * and lable, using LoganSquare's JsonMapper contract over a Jackson streaming parser and
 * generator. parse puts the parser on the opening brace and then walks each key/value pair,
 * passing it to parseField, which assigns the matching property. serialize writes the non-null
 * properties back under the same keys.
 */
package com.garlano.model.notify

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingPagerItem$$JsonObjectMapper` : JsonMapper<TrackingPagerItem>() {
    override fun parse(jsonParser: JsonParser): TrackingPagerItem? {
        var instance = TrackingPagerItem()
        // A fresh parser has no current token until it is advanced, so this step lets parse accept
        // either an untouched parser or one already on the object's first token.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object, such as a JSON null or an array, is stepped over and
        // yields null instead of an empty instance.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        // Each pass reads a key and moves to its value. skipChildren then steps over the value if
        // it is an object or array that parseField did not read, so unknown nested keys cannot
        // throw the loop out of step.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }

        return instance
    }

    /**
     * Unknown keys fall through untouched. getValueAsString(null) gives null for a JSON null or an
     * object or array value, and that null replaces the empty-string default.
     */
    override fun parseField(instance: TrackingPagerItem, fieldName: String?, jsonParser: JsonParser) {
        if ("action" == fieldName) {
            instance.action = jsonParser.getValueAsString(null)
        } else if ("category" == fieldName) {
            instance.category = jsonParser.getValueAsString(null)
        } else if ("lable" == fieldName) {
            instance.lable = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
            `object`: TrackingPagerItem, jsonGenerator: JsonGenerator,
            writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller that has already opened the object append just these fields.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // Null properties are left out rather than written as JSON null, so parsing the output
        // leaves them at their empty-string defaults.
        if (`object`.action != null) {
            jsonGenerator.writeStringField("action", `object`.action)
        }
        if (`object`.category != null) {
            jsonGenerator.writeStringField("category", `object`.category)
        }
        if (`object`.lable != null) {
            jsonGenerator.writeStringField("lable", `object`.lable)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
