/*
 * Maps CancelReason to and from JSON with Jackson streaming calls under LoganSquare's JsonMapper
 * contract. parse walks the object's fields, passes each value to parseField and skips whatever it
 * leaves unread. A non-object input yields null. serialize writes description as a string and id
 * as a number, and drops either one when it is null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonGenerator

class `CancelReason$$JsonObjectMapper` : JsonMapper<CancelReason>() {
    override fun parse(jsonParser: JsonParser): CancelReason? {
        // Starts with id 0 and the default description, which stay in place for keys absent from
        // the JSON.
        val instance = CancelReason()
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

    override fun parseField(instance: CancelReason, fieldName: String, jsonParser: JsonParser) {
        if ("description" == fieldName) {
            instance.description = jsonParser.getValueAsString(null)
        } else if ("id" == fieldName) {
            // JSON null is checked explicitly because getValueAsInt would turn it into 0.
            // {"id":null} therefore gives a null id, while a missing key keeps 0.
            instance.id = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        }
    }

    override fun serialize(`object`: CancelReason, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.description != null) {
            jsonGenerator.writeStringField("description", `object`.description)
        }
        if (`object`.id != null) {
            // Written as a JSON number, so parse reads it back through the getValueAsInt branch.
            jsonGenerator.writeNumberField("id", `object`.id!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
