/*
 * Converts Status to and from JSON. parse requires an opening object, passes each key's value to
 * parseField, and skips nested values of unknown keys. serialize writes code and message only when
 * they are non-null, in braces when asked.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken.END_OBJECT
import com.fasterxml.jackson.core.JsonToken.START_OBJECT
import com.fasterxml.jackson.core.JsonToken.VALUE_NULL

// LoganSquare finds this mapper through its class name.
class `Status$$JsonObjectMapper` : JsonMapper<Status>() {

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): Status? {
        val instance = Status()
        if (parser.currentToken == null) {
            parser.nextToken()
        }

        // A value that is not an object, including a JSON null, gives null instead of a Status
        // with code 0.
        if (parser.currentToken != START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() != END_OBJECT) {
            val fieldName: String = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(result: Status, fieldName: String, jp: JsonParser) {
        if ("code" == (fieldName)) {
            // A JSON null sets code to null, replacing the 0 default, so the later serialize omits
            // the code key.
            result.code =( if (jp.currentToken != VALUE_NULL) jp.intValue else null)
        } else if ("message" == (fieldName)) {
            // Any scalar is kept as text, so a numeric message of 5 becomes "5"; null, object and
            // array values give null.
            result.message = (jp.getValueAsString(null))
        }
    }

    @Throws(IOException::class)
    override fun serialize(status: Status, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator?.writeStartObject()
        }
        // A Status built without JSON still writes "code": 0, because only null values are
        // skipped.
        if (status.code  != null) {
            generator?.writeNumberField("code", status.code!!)
        }
        if (status.message != null) {
            generator?.writeStringField("message", status.message)
        }
        if (writeStartAndEnd) {
            generator?.writeEndObject()
        }
    }
}
