/*
 * Maps LoginDevicesStatus to and from JSON without nested mappers, since all three fields are
 * scalars. parseField reads code and err_code as integers and message as text. serialize writes
 * each non-null field under its key.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `LoginDevicesStatus$$JsonObjectMapper` : JsonMapper<LoginDevicesStatus>() {
    override fun parse(parser: JsonParser): LoginDevicesStatus? {
        val instance = LoginDevicesStatus()
        if (parser.currentToken == null) parser.nextToken()
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: LoginDevicesStatus, fieldName: String?, parser: JsonParser) {
        if ("code" == fieldName) {
            // An explicit JSON null stores null instead of the default 0. A present key with a
            // non-numeric value such as "abc" makes intValue throw.
            instance.code = if (parser.currentToken != JsonToken.VALUE_NULL) parser.intValue else null
        } else if ("err_code" == fieldName) {
            instance.errorCode = if (parser.currentToken != JsonToken.VALUE_NULL) parser.intValue else null
        } else if ("message" == fieldName) {
            // getValueAsString turns scalars into text, so 5 becomes "5". It returns the given
            // null for JSON null, objects and arrays.
            instance.message = parser.getValueAsString(null)
        }
    }

    override fun serialize(
        instance: LoginDevicesStatus,
        generator: JsonGenerator,
        writeStartAndEndObject: Boolean
    ) {
        if (writeStartAndEndObject) generator.writeStartObject()
        instance.code?.let { generator.writeNumberField("code", it) }
        instance.errorCode?.let { generator.writeNumberField("err_code", it) }
        instance.message?.let { generator.writeStringField("message", it) }
        if (writeStartAndEndObject) generator.writeEndObject()
    }
}
