/*
 * Converts CancelReason to and from JSON with a streaming Jackson parser and generator under
 * LoganSquare. parse steps through the object's keys and passes each value to parseField, which
 * sets description or id. serialize writes each field only when it is not null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CancelReason$$JsonObjectMapper` : JsonMapper<CancelReason>() {

    @Throws(IOException::class)
    override fun parse(jp: JsonParser): CancelReason? {
        // Missing keys keep the defaults of id 0 and description "".
        val orderDetailCancelReason = CancelReason()
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        // Any value that is not an object is skipped whole, and the result is null.
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(orderDetailCancelReason, fieldName, jp)
            // Skips a nested object or array value, so the loop resumes at the next key.
            jp.skipChildren()
        }
        return orderDetailCancelReason
    }

    @Throws(IOException::class)
    override fun parseField(
        objectInstance: CancelReason,
        fieldName: String?,
        parser: JsonParser
    ) {
        if ("description" == fieldName) {
            objectInstance.description = parser.getValueAsString(null)
        } else if ("id" == fieldName) {
            // A JSON null gives a null id. Otherwise getValueAsInt converts the value, so "7"
            // gives 7, while a non-numeric string or an object gives 0.
            objectInstance.id = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        objectInstance: CancelReason,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (objectInstance.description != null) {
            generator.writeStringField("description", objectInstance.description)
        }
        // A null id writes no key, so parsing the output yields the default 0, not null.
        if (objectInstance.id != null) {
            generator.writeNumberField("id", objectInstance.id!!)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
