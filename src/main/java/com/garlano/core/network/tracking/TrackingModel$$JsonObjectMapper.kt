/*
 * Converts TrackingModel to and from JSON through LoganSquare's JsonMapper contract on a Jackson
 * token stream. parse walks one object and hands each field name to parseField, which matches the
 * four JSON keys. serialize writes the same keys back and leaves out null properties.
 */
package com.garlano.core.network.tracking

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `TrackingModel$$JsonObjectMapper` : JsonMapper<TrackingModel>() {
    override fun parse(parser: JsonParser): TrackingModel? {
        val instance = TrackingModel()
        // Moves onto the first token when reading has not started; a value that is not an object
        // is skipped whole and gives null.
        if (parser.currentToken() == null) parser.nextToken()
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // skipChildren moves past any nested object or array left unread, so the loop resumes
            // at the next field name; keys parseField does not know are passed over this way.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: TrackingModel, fieldName: String, parser: JsonParser) {
        if ("curl".equals(fieldName)) {
            instance.cUrl = parser.getValueAsString(null)
            return
        }
        if ("id".equals(fieldName)) {
            instance.id =
                if (parser.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsInt()
            return
        }
        if ("response_body".equals(fieldName)) {
            // The current value is passed as the default, so a JSON null keeps the model's
            // existing body instead of clearing it.
            instance.responseBody = parser.getValueAsString(instance.responseBody)
            return
        }
        if ("response_code".equals(fieldName)) {
            instance.responseCode =
                if (parser.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsInt()
            return
        }
    }

    override fun serialize(
        `object`: TrackingModel,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // With writeStartAndEnd false, the fields are written into an object the caller has
        // already opened.
        if (writeStartAndEnd) generator.writeStartObject()
        if (`object`.cUrl != null) generator.writeStringField(
            "curl",
            `object`.cUrl
        )
        if (`object`.id != null) generator.writeNumberField(
            "id",
            `object`.id!!
        )
        if (`object`.responseBody != null) generator.writeStringField(
            "response_body",
            `object`.responseBody
        )
        if (`object`.responseCode != null) generator.writeNumberField(
            "response_code",
            `object`.responseCode!!
        )
        if (writeStartAndEnd) generator.writeEndObject()
    }
}
