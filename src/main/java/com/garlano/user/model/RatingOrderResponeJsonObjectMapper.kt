/*
 * Converts RatingOrderRespone to and from JSON through Jackson's streaming API, for use by
 * LoganSquare. parse walks one JSON object key by key and lets parseField set the matching
 * property. serialize writes back only the properties that are not null. Every field is a scalar,
 * so no nested mapper is needed.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `RatingOrderRespone$$JsonObjectMapper` : JsonMapper<RatingOrderRespone>() {
    override fun parse(parser: JsonParser): RatingOrderRespone? {
        val result = RatingOrderRespone()
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first one.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }

        // A value that is not an object, such as JSON null, is skipped and yields null.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName =  parser.getCurrentName()
            parser.nextToken()
            parseField(result, fieldName, parser)
            // Skips the value of an unknown key when it is an object or array, so such keys are
            // ignored.
            parser.skipChildren()
        }
        return result
    }

    override fun parseField(response: RatingOrderRespone, fieldName: String?, parser: JsonParser) {
        if ("code".equals(fieldName)) {
            response.code = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("error_message".equals(fieldName)) {
            // getValueAsString with a null default leaves errorMessage null when the JSON value is
            // null.
            response.errorMessage = parser.getValueAsString(null)
        } else if ("error_status".equals(fieldName)) {
            // A JSON null keeps the flag null, which stays distinct from false.
            response.errorStatus = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
        } else if ("status".equals(fieldName)) {
            response.status = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        }

    }

    override fun serialize(response: RatingOrderRespone, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, the caller supplies the surrounding braces and these fields
        // go into its object.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (response.code != null) {
            generator.writeNumberField("code", response.code!!)
        }
        if (response.errorMessage != null) {
            generator.writeStringField("error_message", response.errorMessage)
        }
        if (response.errorStatus != null) {
            generator.writeBooleanField("error_status", response.errorStatus!!)
        }
        if (response.status != null) {
            generator.writeNumberField("status", response.status!!)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }

}
