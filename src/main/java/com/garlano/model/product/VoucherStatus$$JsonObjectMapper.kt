/*
 * Maps VoucherStatus to and from JSON, with the integer key code and the string key message. parse
 * walks the top-level object and sends each value to parseField. serialize writes only the fields
 * that are not null, and adds the braces only when writeStartAndEnd is true.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// Looked up by LoganSquare through the "$$JsonObjectMapper" suffix.
class `VoucherStatus$$JsonObjectMapper` : JsonMapper<VoucherStatus>() {
    override fun parse(jsonParser: JsonParser): VoucherStatus? {
        val returnValue = VoucherStatus()
        var token = jsonParser.getCurrentToken()

        if (token == null) {
            token = jsonParser.nextToken()
        }

        // Input that is not an object is skipped, and parse returns null.
        if (token !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(returnValue, fieldName, jsonParser)
            // Skips the unread remainder of any nested value under an ignored key.
            jsonParser.skipChildren()
        }

        return returnValue
    }

    override fun parseField(instance: VoucherStatus, fieldName: String, jsonParser: JsonParser) = if ("code".equals(fieldName)) {
        instance.code = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.getIntValue()
    } else if ("message".equals(fieldName)) {
        // getValueAsString(null) gives null for a JSON null and for objects or arrays, while
        // numbers and booleans come back as their text.
        instance.message = jsonParser.getValueAsString(null)
    } else {
    }

    override fun serialize(`object`: VoucherStatus, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (`object`.code != null) {
            generator.writeNumberField("code", `object`.code!!)
        }

        // A null message is left out, so parsing the output again keeps the default empty string.
        if (`object`.message != null) {
            generator.writeStringField("message", `object`.message!!)
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
